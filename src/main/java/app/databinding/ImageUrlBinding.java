/*
 * Loads the image at the URL held in text into the single ImageView through
 * BindingAdapters.loadCropUrl, with the error drawable as fallback. setVariable with id 15 stores
 * the string and sets bit 1, and invalidateAll sets bit 2. executeBindings reloads when either bit
 * is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.rg.R;

import app.binding.BindingAdapters;

public class ImageUrlBinding extends TextBinding2 {

    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView imageView;

    public ImageUrlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ImageUrlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] binds) {
        // Zero observed fields: the string is a plain value, so only setVariable or invalidateAll
        // triggers a rebind.
        super(bindingComponent, view, 0);
        this.imageView = (ImageView) binds[0];
        this.imageView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String binding = this.text;
        // Mask 3 covers bit 1 (new text) and bit 2 (full invalidation); a null text is passed on
        // unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            ImageView imageView = this.imageView;
            // The fallback drawable is fetched again from the view's context on each reload.
            BindingAdapters.loadCropUrl(imageView, binding, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.error));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This branch does not return early; variableSet stays true, so the result is still true.
        if (15 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
