/*
 * Loads a detail picture's URL into the image view that the base class owns. The single-slot view
 * array is built inline and its slot 0 is passed straight to the base constructor. Setting
 * variable 15 marks bit 0x1, invalidateAll marks bit 0x2, and either one makes executeBindings
 * hand the URL to the shared loadRoundCornerUrl adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.DetailPicture;

public class PictureBinding3 extends DetailPictureBinding {

    public PictureBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the super argument list because nothing else is kept from the
        // array, so no private constructor is needed.
        super(bindingComponent, root, 0
            , (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the first bind runs even when no picture has
                // been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is stored. Other ids return false.
        if (15 == variableId) {
            this.picture = (DetailPicture) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pictureUrl = null;
        DetailPicture picture = this.picture;

        if ((dirtyFlags & 0x3L) != 0) {

                // When picture is null the URL stays null and is still handed to the loader.
                if (picture != null) {
                    // read picture.url
                    pictureUrl = picture.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The error drawable is looked up on every bind and passed to loadRoundCornerUrl along
            // with the URL.
            app.binding.BindingAdapters.loadRoundCornerUrl(this.imageView, pictureUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.error));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picture
        flag 1 (0x2L): null
    flag mapping end*/
}
