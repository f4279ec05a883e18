/*
 * Shows a second-level menu entry's icon and title, and forwards clicks on the whole row to a
 * callback. setVariable stores the menu (0x1) or the callback (0x2), and invalidateAll sets 0x4.
 * executeBindings redraws the icon and title on 0x1 or 0x4 and attaches the click listener only on
 * 0x4. The click handler reads both variables at the moment of the click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;

public class SecondMenuBinding2 extends SecondMenuBinding implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Built once in the constructor and attached to the root view on a full refresh; this binding
     * is its click target.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SecondMenuBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SecondMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Both values are read when the click happens, so the callback receives the menu current
        // at that moment, which may be null.
        com.dratavia.dolphin.ui.main.model.SecondMenuBean menuMenuItemCallbackOnItemClickItem = mMenu;
        app.menu.SecondMenuAdapter.MenuItemCallback menuState = mMenuState;

        // A null callback turns the click into a no-op.
        if ((menuState) != (null)) {
            menuState.onItemClick(menuMenuItemCallbackOnItemClickItem);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps changes made mid-update for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuThumbnail = null;
        com.dratavia.dolphin.ui.main.model.SecondMenuBean menu = mMenu;
        java.lang.String menuTitle = null;

        // A callback change (0x2) alone touches no view, because the callback is needed only at
        // click time.
        if ((dirtyFlags & 0x5L) != 0) {


            if (menu != null) {
                // read menu.thumbnail
                menuThumbnail = menu.getThumbnail();
                // read menu.title
                menuTitle = menu.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.widget.ImageView iconView = this.ivIcon;
            // The error drawable goes to the loader along with the URL. A null menu passes a null
            // URL.
            app.binding.BindingAdapters.loadCropUrl(iconView, menuThumbnail, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.error));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, menuTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaching the listener only on a full refresh keeps menu updates from setting it
            // again.
            this.mboundView0.setOnClickListener(mCallback1);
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
            // 0x4 satisfies both the 0x5 mask and the listener check, so a full refresh rewrites
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the menu variable, 12 the menu callback variable
        if (15 == variableId) {
            this.mMenu = (com.dratavia.dolphin.ui.main.model.SecondMenuBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (12 == variableId) {
            this.mMenuState = (app.menu.SecondMenuAdapter.MenuItemCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
