/*
 * Binds a route list layout that has no binding expressions. It only maps the toolbar, two
 * RecyclerViews and the SwipeRefreshLayout into the superclass fields. The state variable is
 * accepted but neither stored nor bound, so executeBindings has nothing to update and just clears
 * the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.luck.picture.lib.R;

public class RouteListBinding extends ListContentBinding  {

    /**
     * Maps each view id to its slot in the 5-entry bindings array that the constructor passes to
     * the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv_route, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RouteListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RouteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit only keeps hasPendingBindings true until the next executeBindings resets
                // the flags.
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
        // Id 32 reports success even though the value is dropped; any other id returns false.
        if (32 == variableId) {
            // the state is accepted but not bound by this layout
            app.phonebook.viewmodel.PhoneCompanyViewModel state = (app.phonebook.viewmodel.PhoneCompanyViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only resets the flags, which makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Empty body, so a state set through here has no effect on the views.
     */
    @Override
    public void setState(@androidx.annotation.Nullable app.phonebook.viewmodel.PhoneCompanyViewModel State) {
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
