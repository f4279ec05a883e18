/*
 * Binds a home menu entry to a row that shows its title and its thumbnail image. setVariable with
 * id 15 stores the menu, marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings clears the bits under the lock. If either bit was set, it writes the title and
 * asks BindingAdapters.loadImageUrl to load the thumbnail into the icon.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One main button of the home page: the menu icon and its title.
 */
public class HomeMenuBinding3 extends HomeMenuItemBinding2 {

    // Dirty bits: 0x1 menu, 0x2 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeMenuBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the icon and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HomeMenuBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value, so a fresh row holds just the full-rebind bit
            // until bindings run.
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
        // Any id other than 15 returns false, and the row keeps its current values.
        if (15 == variableId) {
            this.menu = (com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean) variable;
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
        // The switch has no cases, so field changes never mark this row dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a menu set during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean menu = this.menu;
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, menu != null ? menu.getTitle() : null);
            // A null menu passes a null URL; the third argument is always null here.
            app.binding.BindingAdapters.loadImageUrl(this.iconView, menu != null ? menu.getThumbnail() : null, null);
        }
    }
}
