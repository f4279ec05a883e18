/*
 * Binds a home menu entry to an icon and a title. The thumbnail URL goes to
 * BindingAdapters.loadImageUrl together with the error drawable, and the title goes to the text
 * view. setVariable(15) sets bit 1, invalidateAll sets bit 2, and executeBindings rewrites both
 * views when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.main.model.HomePageBean;

import app.binding.BindingAdapters;

public class HomeMenuItemBinding extends HomeMenuBinding {
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public HomeMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HomeMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        dirtyFlags = -1L;
        ivIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvTitle.setTag(null);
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

        HomePageBean.HomeMenuBean p0 = mMenu;
        String androidSrcThumbnail = null;
        String p0Title = null;
        // Mask 3 covers the menu bit and the full-rebind bit, so any pass with a bit set rewrites
        // both views.
        long dirtyFlags0 = dirtyFlags & 3L;

        // With a null menu both values stay null and are still passed on below.
        if ((dirtyFlags0 != 0L) && p0 != null) {
            androidSrcThumbnail = p0.getThumbnail();
            p0Title = p0.getTitle();
        }

        if (dirtyFlags0 != 0L) {
            // The error drawable is resolved from the icon's context on every pass that writes the
            // image.
            BindingAdapters.loadImageUrl(ivIcon, androidSrcThumbnail,
                    AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.error));
            TextViewBindingAdapter.setText(tvTitle, p0Title);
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
        // Only id 15, the menu, is accepted. Other ids return false.
        if (15 == variableId) {
            mMenu = (HomePageBean.HomeMenuBean) value;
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
