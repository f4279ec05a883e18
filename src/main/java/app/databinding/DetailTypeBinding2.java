/*
 * Loads a detail type's thumbnail into one ImageView. Setting the type marks bit 0x1 and requests
 * a rebind. executeBindings then reads the thumbnail and passes it, together with an error
 * drawable, to the image loader.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;

public class DetailTypeBinding2 extends DetailTypeBinding {

    public long mDirtyFlags = -1L;

    public DetailTypeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so the mapped array has a single slot and entry 0 is the
        // icon. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.ivIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the view update survive for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.DetailType type = mType;
        java.lang.String typeThumbnail = null;

        // Bit 0x1 comes from setVariable and 0x2 from invalidateAll, and either one reloads the
        // image. A null type passes a null URL to the loader.
        if ((dirtyFlags & 0x3L) != 0) {


            if (type != null) {
                // read type.thumbnail
                typeThumbnail = type.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.widget.ImageView imageView = this.ivIcon;
            app.binding.BindingAdapters.loadFitUrl(imageView, typeThumbnail, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.error));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which leaves only the full-refresh bit until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the type variable
        if (15 == variableId) {
            this.mType = (com.dratavia.dolphin.vo.DetailType) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so no field change ever triggers a rebind.
            default:
                return false;
        }
    }
}
