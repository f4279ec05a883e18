/*
 * Binds a home page section bean to a row that shows its title and thumbnail. The nested
 * RecyclerView is mapped and its tag cleared, but no binding writes to it. setVariable with id 15
 * stores the bean and marks bit 0x1, invalidateAll marks the full-rebind bit 0x2, and each
 * requests a rebind. executeBindings takes and clears the bits under the lock, and rewrites the
 * title and icon when either bit is set.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One service section of the home page: its icon and title; the list of its menus is filled by
 * the adapter.
 */
public class HomePageItemBinding2 extends HomePageItemBinding {

    // Dirty bits: 0x1 homePage, 0x2 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomePageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the icon, the list and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HomePageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so the row changes only through
        // setVariable or invalidateAll.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        ((View) bindings[2]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a new row shows its bean once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 15 is bound; other ids return false.
        if (15 == variableId) {
            this.homePage = (com.dratavia.dolphin.ui.main.model.HomePageBean) variable;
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
        // The switch has no cases, so field changes always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.ui.main.model.HomePageBean page = this.homePage;
        // Example: after setVariable(15, page) the bits are 0x1, and 0x1 & 0x3 is nonzero, so both
        // views are rewritten; a null page clears the title and passes a null URL.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, page != null ? page.getTitle() : null);
            app.binding.BindingAdapters.loadImageUrl(this.icon, page != null ? page.getThumbnail() : null, null);
        }
    }
}
