/*
 * Binds a layout that has no binding expressions. The constructor maps eight views, hands seven of
 * them to RefreshListBinding13 and keeps the root, so the binding cycle has nothing to compute.
 * setVariable accepts variable id 32 without storing it, and executeBindings only clears the bit
 * that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.R;

public class SearchListBinding11 extends RefreshListBinding13  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by id go to binding indices 1 to 7; index 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_search, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view126, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView3, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView223, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchListBinding11(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots and no included layouts, so null is passed for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SearchListBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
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
            if (32 == variableId) {
                // the layout binds nothing to the model; only its type is checked
                patrol.PatrolPointListViewModel model = (patrol.PatrolPointListViewModel) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable patrol.PatrolPointListViewModel Model) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, so hasPendingBindings turns false after it.
            mDirtyFlags = 0;
        }
    }
}
