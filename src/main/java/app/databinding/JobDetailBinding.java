/*
 * Binds an ItemViewModel's result, pending, done and paged LiveData into a detail screen. The
 * screen is built from four included item layouts and a loading_state include. Clicks from
 * PositionAction are forwarded to the ActionCallback set with setHandler. Setters and change
 * callbacks OR bits into mDirtyFlags; executeBindings takes a snapshot, clears it, refreshes only
 * the includes whose bits are set, then flushes all five includes. The bits are 0x1 result, 0x2
 * pending, 0x4 done and 0x10 paged (local field ids 0, 1, 2, 4); 0x8, 0x20, 0x40, 0x80 and 0x100
 * come from included bindings; 0x200 is the handler, 0x400 the view model and 0x800 a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.viewmodel5.ItemViewModel;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.PagingList;
import com.dratavia.dolphin.vo.Resource;

import java.util.List;

public class JobDetailBinding extends HeaderListBinding implements PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces the value with 0x800.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final NestedScrollView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * Handed to the loading-state include only when bit 0x800 is set.
     */
    @Nullable
    public final ActionCallback mboundView3ClickHandler;

    static {
        // The array has 9 slots. Slot 0 is the root, 1 the scroll view, 2 the linear layout, 3 to
        // 6 the four item includes inside slot 2, 7 the loading_state include under the root, and
        // 8 the toolbar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{7}, new int[]{R.layout.loading_state});
        sIncludes.setIncludes(2, new String[]{"item_company_info", "item_education_info", "item_industry_info", "item_requirement_info"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.item_company_info, R.layout.item_education_info, R.layout.item_industry_info, R.layout.item_requirement_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 8);
    }

    public JobDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private JobDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Reserves 9 observer slots, one for each local field id 0 to 8 in onFieldChange. The
        // casts fix which array slot becomes which include.
        super(bindingComponent, root, 9, (InfoItemsBinding) bindings[3], (ChartListBinding) bindings[4], (CircleStatisticsBinding) bindings[5], (LoadingStateBinding) bindings[7], (RecyclerBinding3) bindings[6], (Toolbar) bindings[8]);
        // Links each include to this binding as its container before the first invalidate.
        setContainedBinding(this.appBar);
        setContainedBinding(this.educationInfo);
        setContainedBinding(this.industryInfo);
        setContainedBinding(this.loadingState);
        // Slots 0 to 2 are tagged views, and clearing their tags frees the binding tags that
        // mapBindings matched.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.requirementInfo);
        setRootTag(root);
        // listeners
        mboundView3ClickHandler = new PositionAction(this, 1);
        // Assigns 0x800, so the first pass reads every LiveData and sends the click handler.
        invalidateAll();
    }

    /**
     * 实现 position 回调
     */
    @Override
    public final void onPosition(int p) {
        // localize variables for thread safety
        ActionCallback clickHandler = this.mHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // The position is ignored, and the handler is read once into a local so the null check and
        // the call use the same reference.
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onAction();
        }
    }

    /**
     * Bit 0x200 is outside every mask in executeBindings. The new handler is used because
     * onPosition reads mHandler at call time. Id 3 matches setVariable.
     */
    public void setHandler(@Nullable ActionCallback clickHandler) {
        this.mHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so changes that arrive mid-pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel detailViewModel = this.mDetailViewModel;
        LiveData detailViewModelResultLiveData = null;
        Resource detailViewModelResultLiveDataGetValue = null;
        List detailViewModelPendingItems = null;
        String detailViewModelResultData = null;
        LiveData detailViewModelDoneItems = null;
        LiveData detailViewModelPagedItems = null;
        List detailViewModelDoneItemsGetValue = null;
        PagingList detailViewModelPagedItemsGetValue = null;
        boolean detailViewModelResultDataJavaLangObjectNull = false;
        LiveData detailViewModelPendingItems1 = null;

        // 0xc17 is the union of the four LiveData masks below. Each mask is 0x800|0x400 plus its
        // own LiveData bit. Bits from included bindings and the handler bit match none of them.
        if ((dirtyFlags & 0xc17L) != 0) {


            // Example: a result emission sets 0x1. 0x1 & 0xc01 is non-zero while the same bit
            // against 0xc02, 0xc04 and 0xc10 gives zero, so only the result is re-read and only
            // the loading state and the scroll view's visibility change.
            if ((dirtyFlags & 0xc01L) != 0) {

                // read detailViewModel.resultLiveData
                detailViewModelResultLiveData = null;
                if (detailViewModel != null) {
                    detailViewModelResultLiveData = detailViewModel.dataResult;
                }
                // Local field id 0 pairs with onFieldChange case 0.
                updateLiveDataRegistration(0, detailViewModelResultLiveData);


                // read detailViewModel.resultLiveData.getValue()
                detailViewModelResultLiveDataGetValue = null;
                if (detailViewModelResultLiveData != null) {
                    detailViewModelResultLiveDataGetValue = (Resource) detailViewModelResultLiveData.getValue();
                }

                // read detailViewModelResultLiveDataGetValue.getData()
                detailViewModelResultData = detailViewModelResultLiveDataGetValue != null ? (String) detailViewModelResultLiveDataGetValue.getData() : null;
                // read detailViewModelResultData != null
                detailViewModelResultDataJavaLangObjectNull = (detailViewModelResultData) != (null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                // read detailViewModel.pendingItems
                detailViewModelPendingItems1 = null;
                if (detailViewModel != null) {
                    detailViewModelPendingItems1 = detailViewModel.getPendingItems();
                }
                // Registered as id 1. The pending list stays null when there is no LiveData.
                updateLiveDataRegistration(1, detailViewModelPendingItems1);


                // read detailViewModel.pendingItems.getValue()
                if (detailViewModelPendingItems1 != null) {
                    detailViewModelPendingItems = (List) detailViewModelPendingItems1.getValue();
                }


            }
            if ((dirtyFlags & 0xc04L) != 0) {

                // read detailViewModel.doneItems
                detailViewModelDoneItems = null;
                if (detailViewModel != null) {
                    detailViewModelDoneItems = detailViewModel.getDoneItems();
                }
                // Registered as id 2, paired with onFieldChange case 2.
                updateLiveDataRegistration(2, detailViewModelDoneItems);


                // read detailViewModel.doneItems.getValue()
                if (detailViewModelDoneItems != null) {
                    detailViewModelDoneItemsGetValue = (List) detailViewModelDoneItems.getValue();
                }


            }
            if ((dirtyFlags & 0xc10L) != 0) {

                // read detailViewModel.pagedItems
                detailViewModelPagedItems = null;
                if (detailViewModel != null) {
                    detailViewModelPagedItems = detailViewModel.getPagedItems();
                }
                // Id 4 is used here because id 3 belongs to onChangeList1.
                updateLiveDataRegistration(4, detailViewModelPagedItems);


                // read detailViewModel.pagedItems.getValue()
                if (detailViewModelPagedItems != null) {
                    detailViewModelPagedItemsGetValue = (PagingList) detailViewModelPagedItems.getValue();
                }


            }
        }

        if ((dirtyFlags & 0xc02L) != 0) {

            // Each include is set only when its own mask matches, so an emission from one list
            // leaves the other includes untouched.
            this.appBar.setItems(detailViewModelPendingItems);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.educationInfo.setItems(detailViewModelDoneItemsGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.industryInfo.setPagingList(detailViewModelPagedItemsGetValue);
        }
        // Only a full invalidate re-sends the handler created in the constructor.
        if ((dirtyFlags & 0x800L) != 0) {

            this.loadingState.setProgressState(this.mboundView3ClickHandler);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.loadingState.setResource(detailViewModelResultLiveDataGetValue);
            BindingAdapters.setVisibleGone(this.mboundView1, detailViewModelResultDataJavaLangObjectNull);
        }
        // All five includes are flushed on every pass, including requirementInfo, which receives
        // no value here.
        executeBindingsOn(appBar);
        executeBindingsOn(educationInfo);
        executeBindingsOn(industryInfo);
        executeBindingsOn(requirementInfo);
        executeBindingsOn(loadingState);
    }

    public void setDetailViewModel(@Nullable ItemViewModel viewModel) {
        this.mDetailViewModel = viewModel;
        synchronized (this) {
            // 0x400 is in all four LiveData masks, so a new model re-registers all four observers.
            // Id 31 is the id that setVariable routes here.
            this.mDirtyFlags |= 0x400;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes this binding pending as well.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (educationInfo.hasPendingBindings()) {
            return true;
        }
        if (industryInfo.hasPendingBindings()) {
            return true;
        }
        if (requirementInfo.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x800 alone selects every block in
            // executeBindings.
            mDirtyFlags = 0x800;
        }
        appBar.invalidateAll();
        educationInfo.invalidateAll();
        industryInfo.invalidateAll();
        requirementInfo.invalidateAll();
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2 and 4 are the LiveData registrations from executeBindings, and ids 3, 5, 6,
        // 7 and 8 are included bindings. An unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDetailViewModelResultLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeDetailViewModelPendingItems((MutableLiveData) object, fieldId);
            case 2:
                return onChangeDetailViewModelDoneItems((MutableLiveData) object, fieldId);
            case 3:
                return onChangeList1((ChartListBinding) object, fieldId);
            case 4:
                return onChangeDetailViewModelPagedItems((MutableLiveData) object, fieldId);
            case 5:
                return onChangeRecycler((RecyclerBinding3) object, fieldId);
            case 6:
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            case 7:
                return onChangeInfoItems((InfoItemsBinding) object, fieldId);
            case 8:
                return onChangeList2((CircleStatisticsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailViewModelResultLiveData(MutableLiveData detailViewModelResultLiveData, int fieldId) {
        // Only field id 0, as reported by a LiveData emission, sets the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelPendingItems(MutableLiveData detailViewModelPendingItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelDoneItems(MutableLiveData detailViewModelDoneItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * This and the other included-binding callbacks set bits that no block in executeBindings
     * tests, so the rebind they trigger only flushes the includes.
     */
    private boolean onChangeList1(ChartListBinding list1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelPagedItems(MutableLiveData detailViewModelPagedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecycler(RecyclerBinding3 Recycler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoItems(InfoItemsBinding InfoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeList2(CircleStatisticsBinding List2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so all their LiveData observation follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        educationInfo.setLifecycleOwner(lifecycleOwner);
        industryInfo.setLifecycleOwner(lifecycleOwner);
        requirementInfo.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 31 are accepted, and a wrongly typed value fails its cast with
        // ClassCastException. Other ids return false.
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        } else if (31 == variableId) {
            setDetailViewModel((ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
