/*
 * Binds a RouteViewModel's loading and sortType LiveData onto a sort header and turns clicks into
 * changes of that model. executeBindings registers getLoading as local field 0 and getSortType as
 * field 1. Loading picks an up or down arrow drawable, and sortType picks one of three sort
 * strings. Clicks on the two text views reach onItemClick through PositionClickListener ids 1 and
 * 2, which set loading or refreshing to true. An observed change to loading comes back through
 * onFieldChange and flips the arrow.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.rg.R;

import app.viewmodel.RouteViewModel;
import app.listener.PositionClickListener;

public class SortHeaderBinding extends SwipeListBinding implements PositionClickListener.ItemClickListener {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView sortText;
    @Nullable
    public final View.OnClickListener sortClickListener;
    @Nullable
    public final View.OnClickListener sortArrowListener;
    /**
     * Bits: 1 loading, 2 sortType, 4 listState variable, 8 full invalidation.
     */
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Views found only by id fill slots 3 to 7; slots 1 and 2 are bound views, and slot 0 is
        // the root.
        viewsWithIds.put(R.id.view13, 3);
        viewsWithIds.put(R.id.guideline2, 4);
        viewsWithIds.put(R.id.view_top, 5);
        viewsWithIds.put(R.id.swipe_refresh, 6);
        viewsWithIds.put(R.id.rv, 7);
    }

    public SortHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (IncludedLayouts) null, viewsWithIds));
    }

    // The bound views are mapped once and handed over to the real constructor.
    private SortHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 2 matches ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (Guideline) bindings[4], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6],
                (TextView) bindings[1],
                (View) bindings[3],
                (View) bindings[5]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.sortText = (TextView) bindings[2];
        this.sortText.setTag((Object) null);
        this.tvEmpty.setTag((Object) null);
        this.setRootTag(root);
        // Source ids 1 and 2 are how onItemClick tells the two listeners apart.
        this.sortClickListener = new PositionClickListener(this, 1);
        this.sortArrowListener = new PositionClickListener(this, 2);
        // Runs after both listeners exist because the first executeBindings attaches them.
        this.invalidateAll();
    }

    @Override
    public void setListState(@Nullable RouteViewModel listState) {
        this.mListState = listState;
        synchronized (this) {
            // Bit 4 is in masks 13 and 14, so a new model rereads both LiveData sources.
            this.dirtyFlags |= 4L;
        }

        // 32 is the same id that setVariable accepts for this variable.
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 selects every block, including the one that attaches the click listeners.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeListStateLoading((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeListStateSortType((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeListStateLoading(MutableLiveData<Boolean> listStateLoading, int fieldId) {
        // LiveData changes arrive with field id 0; bit 1 redraws only the arrow.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeListStateSortType(MutableLiveData<Integer> listStateSortType, int fieldId) {
        // Bit 2 redraws only the sort text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            this.setListState((RouteViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the flags in one locked step; later changes wait for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RouteViewModel listStateObj = this.mListState;
        boolean listStateLoading = false;
        int sortTextRes = 0;
        Drawable drawable = null;
        // 15 covers all four bits.
        if ((dirtyFlags & 15L) != 0L) {
            // 13 is 8|4|1: loading changed, a new model was set, or everything was invalidated.
            if ((dirtyFlags & 13L) != 0L) {
                LiveData LSL = null;
                if (listStateObj != null) {
                    LSL = listStateObj.getLoading();
                }

                this.updateLiveDataRegistration(0, LSL);
                // safeUnbox turns null into false, so with no model or no value the down arrow is
                // shown.
                listStateLoading = ViewDataBinding.safeUnbox(LSL != null ? (Boolean) LSL.getValue() : null);
                Context LSLO = this.getRoot().getContext();
                if (listStateLoading) {
                    drawable = ContextCompat.getDrawable(LSLO, R.drawable.arrow_up_blue);
                } else {
                    drawable = LSLO.getDrawable(R.drawable.arrow_down_blue);
                }
            }

            // 14 is 8|4|2, the same rule for sortType.
            if ((dirtyFlags & 14L) != 0L) {
                LiveData LSSTO = null;
                if (listStateObj != null) {
                    LSSTO = listStateObj.getSortType();
                }

                this.updateLiveDataRegistration(1, LSSTO);
                // Null unboxes to 0, which falls to the default; for example 1 gives order_time, 2
                // gives receive_order_time, and 0 or 5 gives multiple_sort.
                int LSST = ViewDataBinding.safeUnbox(LSSTO != null ? (Integer) LSSTO.getValue() : null);
                switch (LSST) {
                    case 1:
                        sortTextRes = R.string.order_time;
                        break;
                    case 2:
                        sortTextRes = R.string.receive_order_time;
                        break;
                    default:
                        sortTextRes = R.string.multiple_sort;
                }
            }
        }

        if ((dirtyFlags & 8L) != 0L) {
            // sortText gets the id 2 listener (refreshing) and tvEmpty gets the id 1 listener
            // (loading).
            this.sortText.setOnClickListener(this.sortArrowListener);
            this.tvEmpty.setOnClickListener(this.sortClickListener);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Uses the same bits as the block that picked the drawable, so the drawable set here
            // is never a leftover null.
            TextViewBindingAdapter.setDrawableEnd(this.tvEmpty, drawable);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Uses the same bits as the switch above, so sortTextRes always holds one of the three
            // string resources.
            this.tvEmpty.setText(sortTextRes);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        RouteViewModel listStateObjx;
        // Example: tapping tvEmpty (id 1) sets loading to true; once that LiveData is observed,
        // bit 1 is set and the next pass swaps its end drawable to arrow_up_blue. Nothing happens
        // without a model.
        switch (sourceId) {
            case 1:
                listStateObjx = this.mListState;
                if (listStateObjx != null) {
                    listStateObjx.getLoading().setValue(Boolean.TRUE);
                }
                break;
            case 2:
                listStateObjx = this.mListState;
                if (listStateObjx != null) {
                    // Id 2 sets refreshing, which this binding never registers, so no view here
                    // changes from it.
                    listStateObjx.getRefreshing().setValue(Boolean.TRUE);
                }
        }

    }
}
