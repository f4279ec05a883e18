/*
 * Binds a picture entry to a single image view that is also the root. The URL is loaded through
 * BindingAdapters.loadRoundCornerUrl together with the error drawable. setVariable(15) sets bit 1,
 * invalidateAll sets bit 2, and executeBindings reloads the image when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.caltefen.model.PictureData;

import app.binding.BindingAdapters;

public class PictureItemBinding extends PictureBinding {
    public long dirtyFlags;

    @NonNull
    public final ImageView pictureView;

    public PictureItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The superclass receives no views here and mapBindings runs after it. Its one slot is the
        // root ImageView itself.
        super(bindingComponent, root, 0);
        dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        pictureView = (ImageView) bindings[0];
        pictureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PictureData p0 = mPicture;
        String androidSrcUrl = null;
        // Mask 3 covers the picture bit and the full-rebind bit.
        long dirtyFlags0 = dirtyFlags & 3L;

        // A null picture leaves the URL null, and it is still passed to loadRoundCornerUrl below.
        if ((dirtyFlags0 != 0L) && p0 != null) {
            androidSrcUrl = p0.getUrl();
        }

        if (dirtyFlags0 != 0L) {
            BindingAdapters.loadRoundCornerUrl(pictureView, androidSrcUrl,
                    AppCompatResources.getDrawable(pictureView.getContext(), R.drawable.error));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 15, the picture, is accepted. Other ids return false.
        if (15 == variableId) {
            mPicture = (PictureData) value;
            synchronized (this) {
                dirtyFlags |= 1;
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
        // No observable fields are tracked.
        return false;
    }
}
