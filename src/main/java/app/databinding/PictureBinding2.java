/*
 * Binds one picture of the viewer: the stored Picture's url is loaded into the root image view,
 * which is the whole layout. Setting the picture marks a dirty bit and asks for a rebind.
 * executeBindings then passes the url on, or null when no picture is set.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One picture of the image viewer: the picture url is loaded into the root image view.
 */
public class PictureBinding2 extends PictureItemBinding2 {

    // Dirty bits: 0x1 picture, 0x2 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView rootLayout;

    public PictureBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, the root image view itself, with no child views or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PictureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.ImageView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit reloads the url even when no picture has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is the only variable; it stores the picture and sets bit 0x1.
        if (15 == variableId) {
            this.picture = (com.dratavia.dolphin.vo.Picture) variable;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a picture set during this pass starts
            // another one.
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.Picture picture = this.picture;
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            // The url is loaded on a picture change or a full rebind, and the last argument is
            // always null here.
            app.binding.BindingAdapters.loadFitUrl(this.rootLayout, picture != null ? picture.getUrl() : null, null);
        }
    }
}
