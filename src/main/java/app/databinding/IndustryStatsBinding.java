/*
 * Shows statisticalView only when the paging list's total is above zero and otherwise passes false
 * to setVisibleGone. setPagingList stores the list in the super field and marks bit 0x1,
 * invalidateAll marks 0x2, and executeBindings recomputes the flag when either bit is set. No
 * click handling or observed fields are involved, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class IndustryStatsBinding extends app.databinding.CircleStatisticsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view116, 2);
        sViewsWithIds.put(R.id.textView187, 3);
        sViewsWithIds.put(R.id.rv_industry, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IndustryStatsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 is statisticalView, and 2 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IndustryStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dratavia.dolphin.widget.CircleStatisticalView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
                );
        this.statisticalView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            // Variable id 10 goes through setPagingList, so binding by id and the typed setter
            // mark the same bit. The cast is unchecked, so the list's element type is not verified
            // here.
            setPagingList((com.dratavia.dolphin.vo.PagingList<com.dratavia.dolphin.vo.ItemInfo>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPagingList(@Nullable com.dratavia.dolphin.vo.PagingList<com.dratavia.dolphin.vo.ItemInfo> pagingList) {
        super.mPagingList = pagingList;
        synchronized(this) {
            // Any new list, null included, marks 0x1, because a visibility value is always
            // recomputed from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        // pagingList
        com.dratavia.dolphin.vo.PagingList<com.dratavia.dolphin.vo.ItemInfo> pagingList = super.mPagingList;
        // pagingList.total
        long pagingListTotal = 0;
        // pagingList.total > 0L
        boolean pagingListTotalLong0 = false;

        // 0x3 covers both a list change and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null list leaves the total at 0, so the view gets false.
            if (pagingList != null) {
                // read pagingList.total
                pagingListTotal = pagingList.getTotal();
            }


            // read pagingList.total > 0L
            pagingListTotalLong0 = (pagingListTotal) > (0L);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reached on the same bits as the computation above, so the flag is always freshly
            // computed.
            app.binding.BindingAdapters.setVisibleGone(super.statisticalView, pagingListTotalLong0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
