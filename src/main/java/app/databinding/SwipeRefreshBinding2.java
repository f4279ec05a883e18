/*
 * Binds a list screen's toolbar title to a NewsListViewModel; the RecyclerView and
 * SwipeRefreshLayout are only found and passed to the superclass. The title depends on whether the
 * model's page size equals the type of CollectionType2.Flash: equal gives action_news, otherwise
 * party_building_hall. Page size comes from a plain getter, not LiveData, so there are no observed
 * fields and the title is recomputed only after setListState or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.CollectionType2;
import app.viewmodel6.NewsListViewModel;

import com.dratavia.dolphin.rg.R;

public class SwipeRefreshBinding2 extends SimpleListBinding2 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView and the SwipeRefreshLayout are found by id into slots 2 and 3 of the
        // 4-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // dirty flag
    public long mDirtyFlags = -1;

    public SwipeRefreshBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SwipeRefreshBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass sets the title even when no
                // model is set.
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
        if (31 == variableId) {
            setListState((NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListState(@Nullable NewsListViewModel ListState) {
        this.listState = ListState;
        synchronized(this) {
            // 0x1 also falls inside 0x3, so each new model, or a null one, recomputes the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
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
        boolean listStatePageSizeFlash = false;
        int listStatePageSize = 0;
        NewsListViewModel listState = this.listState;
        java.lang.String toolbarTitle = null;

        if ((dirtyFlags & 0x3) != 0) {
                int flashType = CollectionType2.Flash.getType();
                // A null model leaves pageSize at 0, so the result then depends only on whether
                // the Flash type is 0.
                if (listState != null) {
                    // read listState.pageSize
                    listStatePageSize = listState.getPageSize();
                }


                // read listState.pageSize == CollectionType.Flash:type
                listStatePageSizeFlash = (listStatePageSize) == (flashType);
            // Bits 0x8 (equal) and 0x4 (not equal) record the branch; the title below reads the
            // boolean directly.
            if ((dirtyFlags & 0x3) != 0) {
                if (listStatePageSizeFlash) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read listState.pageSize == CollectionType.Flash:type ? action_news : party_building_hall
                toolbarTitle = toolbar.getResources().getString(listStatePageSizeFlash ? R.string.action_news : R.string.party_building_hall);
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): listState
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): listState.pageSize != CollectionType.Flash:type
        flag 3 (0x8L): listState.pageSize == CollectionType.Flash:type
    flag mapping end*/
}
