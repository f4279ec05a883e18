/*
 * Pushes an AssetDetailViewModel's result LiveData and order-detail LiveData into an inventory
 * order screen. Clicks that arrive through PositionAction go to the ActionCallback set with
 * setHandler. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them under the lock and updates
 * only the views whose bits are set. The bits are 0x1 result LiveData, 0x2 order-detail LiveData,
 * 0x4 included loading state, 0x8 handler, 0x10 view model and 0x20 full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.assets.viewmodel.AssetDetailViewModel;
import app.binding.BindingAdapters;
import app.listener.PositionAction;
import presenters.ActionCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.assets.model.InventoryOrderDetail;
import com.dratavia.dolphin.vo.Resource;

public class InventoryOrderDetailBinding extends ProfileHeaderBinding implements PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces the value with 0x20
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    /**
     * Created once in the constructor and handed to the loading-state include only on a full
     * invalidate (bit 0x20).
     */
    @Nullable
    public final ActionCallback mboundView8ClickHandler;

    static {
        // The array has 26 slots. Slot 0 is the root, 1 to 7 are views the layout binds directly,
        // 8 holds the loading_state include placed under slot 0, and 9 to 25 are views reached
        // only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{8}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_scan, 10);
        sViewsWithIds.put(R.id.view34, 11);
        sViewsWithIds.put(R.id.view_search, 12);
        sViewsWithIds.put(R.id.textView165, 13);
        sViewsWithIds.put(R.id.view38, 14);
        sViewsWithIds.put(R.id.view_top, 15);
        sViewsWithIds.put(R.id.tv_filter, 16);
        sViewsWithIds.put(R.id.appBarLayout, 17);
        sViewsWithIds.put(R.id.cl_info, 18);
        sViewsWithIds.put(R.id.line_top, 19);
        sViewsWithIds.put(R.id.tv1, 20);
        sViewsWithIds.put(R.id.tv2, 21);
        sViewsWithIds.put(R.id.line_bottom, 22);
        sViewsWithIds.put(R.id.textView347, 23);
        sViewsWithIds.put(R.id.tab, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
    }

    public InventoryOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 26-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private InventoryOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 reserves three observer slots, matching local field ids 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[17], (ConstraintLayout) bindings[18], (ImageView) bindings[10], (View) bindings[22],
                (View) bindings[19], (LoadingStateBinding) bindings[8], (CoordinatorLayout) bindings[1], (TabLayout) bindings[24], (TextView) bindings[13],
                (TextView) bindings[2], (TextView) bindings[23], (Toolbar) bindings[9], (TextView) bindings[20], (TextView) bindings[21],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[3],
                (View) bindings[11], (View) bindings[14], (ViewPager2) bindings[25], (View) bindings[12], (View) bindings[15]);
        // Links the included loading_state binding to this one as its container before the first
        // invalidate.
        setContainedBinding(this.loadingState);
        // Clearing each bound view's tag frees the binding tag that mapBindings matched when it
        // located the view.
        this.progressView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.checkNameText.setTag(null);
        this.createdTimeText.setTag(null);
        this.levelText.setTag(null);
        this.scopeView.setTag(null);
        this.submitText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mboundView8ClickHandler = new PositionAction(this, 1);
        // Sets bit 0x20, so the first pass fills every view and hands the click handler to the
        // loading state.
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
        // The position argument is ignored. mHandler is read once into a local, so the null check
        // and the call see the same reference even if setHandler runs on another thread.
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onAction();
        }
    }

    /**
     * Only bit 0x8 is set, and no block in executeBindings tests it. A new handler takes effect
     * because onPosition reads mHandler at click time. Property 3 is the id that setVariable
     * routes here.
     */
    public void setHandler(@Nullable ActionCallback clickHandler) {
        this.mHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetDetailViewModel profileViewModel = this.mProfileViewModel;
        boolean profileViewModelResultDataJavaLangObjectNull = false;
        String profileViewModelOrderDetailGetValueCreatedBy = null;
        Resource profileViewModelResultLiveDataGetValue = null;
        String profileViewModelOrderDetailGetValueCheckName = null;
        String submitTextString = null;
        String profileViewModelOrderDetailGetValueCreatedTime = null;
        boolean notProfileViewModelOrderDetailGetValueCheckScope = false;
        boolean profileViewModelOrderDetailGetValueCheckScope = false;
        boolean profileViewModelOrderDetailGetValueCheckStateZero = false;

        // 0x33 is the union of the two value blocks below. Each block re-reads its LiveData on a
        // full invalidate (0x20), a new view model (0x10) or a change to its own LiveData bit.
        if ((dirtyFlags & 0x33L) != 0) {


            // 0x31 is 0x20|0x10|0x1. Example: a new result emission sets only 0x1, so 0x1 & 0x31
            // is non-zero and 0x1 & 0x32 is zero; this block runs and the order-detail text stays
            // untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                LiveData profileViewModelResultLiveData = null;
                if (profileViewModel != null) {
                    // read profileViewModel.resultLiveData
                    profileViewModelResultLiveData = profileViewModel.dataResult;
                }
                // Registers the result LiveData under local field id 0, so its emissions come back
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, profileViewModelResultLiveData);


                if (profileViewModelResultLiveData != null) {
                    // read profileViewModel.resultLiveData.getValue()
                    profileViewModelResultLiveDataGetValue = (Resource) profileViewModelResultLiveData.getValue();
                }


                // read profileViewModel.resultLiveData.getValue().getData()
                String profileViewModelResultLiveDataGetValueData = profileViewModelResultLiveDataGetValue != null ? (String) profileViewModelResultLiveDataGetValue.getData() : null;
                // read profileViewModel.resultLiveData.getValue().getData() != null
                profileViewModelResultDataJavaLangObjectNull = (profileViewModelResultLiveDataGetValueData) != (null);
            }
            // 0x32 is 0x20|0x10|0x2, so this block runs on a full invalidate, a new view model or
            // an order-detail emission.
            if ((dirtyFlags & 0x32L) != 0) {

                LiveData profileViewModelOrderDetail = null;
                if (profileViewModel != null) {
                    // read profileViewModel.orderDetail
                    profileViewModelOrderDetail = profileViewModel.getOrderDetail();
                }
                // Local field id 1 pairs with onFieldChange case 1.
                updateLiveDataRegistration(1, profileViewModelOrderDetail);


                InventoryOrderDetail profileViewModelOrderDetailGetValue = null;
                if (profileViewModelOrderDetail != null) {
                    // read profileViewModel.orderDetail.getValue()
                    profileViewModelOrderDetailGetValue = (InventoryOrderDetail) profileViewModelOrderDetail.getValue();
                }


                // When there is no order detail, the defaults are state 0 and scope false. The
                // submit text then shows R.string.submit and is enabled, levelText gets true and
                // scopeView gets false.
                int profileViewModelOrderDetailGetValueCheckState = 0;
                if (profileViewModelOrderDetailGetValue != null) {
                    // read profileViewModel.orderDetail.getValue().checkName
                    profileViewModelOrderDetailGetValueCheckName = profileViewModelOrderDetailGetValue.getCheckName();
                    // read profileViewModel.orderDetail.getValue().createdTime
                    profileViewModelOrderDetailGetValueCreatedTime = profileViewModelOrderDetailGetValue.getCreatedTime();
                    // read profileViewModel.orderDetail.getValue().checkScope
                    profileViewModelOrderDetailGetValueCheckScope = profileViewModelOrderDetailGetValue.getCheckScope();
                    // read profileViewModel.orderDetail.getValue().createdBy
                    profileViewModelOrderDetailGetValueCreatedBy = profileViewModelOrderDetailGetValue.getCreatedBy();
                    // read profileViewModel.orderDetail.getValue().checkState
                    profileViewModelOrderDetailGetValueCheckState = profileViewModelOrderDetailGetValue.getCheckState();
                }


                // read !profileViewModel.orderDetail.getValue().checkScope
                notProfileViewModelOrderDetailGetValueCheckScope = !profileViewModelOrderDetailGetValueCheckScope;
                // read profileViewModel.orderDetail.getValue().checkState == 0
                profileViewModelOrderDetailGetValueCheckStateZero = profileViewModelOrderDetailGetValueCheckState == 0;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (profileViewModelOrderDetailGetValueCheckStateZero) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read R.string.submit or R.string.submit_yet
                submitTextString = submitText.getResources().getString(profileViewModelOrderDetailGetValueCheckStateZero ? R.string.submit : R.string.submit_yet);
            }
        }
        // Only a full invalidate re-sends the click handler, which is the single object created in
        // the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            this.loadingState.setProgressState(this.mboundView8ClickHandler);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingState.setResource(profileViewModelResultLiveDataGetValue);
            // The flag for progressView is whether the result carries non-null data. It is also
            // false when the Resource or the LiveData is missing.
            BindingAdapters.setVisibleGone(this.progressView, profileViewModelResultDataJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, profileViewModelOrderDetailGetValueCreatedBy);
            TextViewBindingAdapter.setText(this.checkNameText, profileViewModelOrderDetailGetValueCheckName);
            TextViewBindingAdapter.setText(this.createdTimeText, profileViewModelOrderDetailGetValueCreatedTime);
            // levelText and scopeView always receive opposite flags derived from checkScope.
            BindingAdapters.setVisibleGone(this.levelText, notProfileViewModelOrderDetailGetValueCheckScope);
            BindingAdapters.setVisibleGone(this.scopeView, profileViewModelOrderDetailGetValueCheckScope);
            // Example: checkState 2 gives false, which disables the button and selects
            // R.string.submit_yet; checkState 0 enables it with R.string.submit.
            this.submitText.setEnabled(profileViewModelOrderDetailGetValueCheckStateZero);
            TextViewBindingAdapter.setText(this.submitText, submitTextString);
        }
        // Flushes the included layout's pending bindings after the resource and handler above have
        // been set on it.
        executeBindingsOn(loadingState);
    }

    /**
     * Bit 0x10 is in both value masks, so the next pass re-reads and re-registers both LiveData of
     * the new model. Id 32 is the id that setVariable routes here.
     */
    public void setProfileViewModel(@Nullable AssetDetailViewModel viewModel) {
        this.mProfileViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included layout with pending work also counts as pending for this binding.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x20 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x20;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the result LiveData, 1 is the order-detail LiveData and 2 is the
        // included loading state. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeProfileViewModelResultLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeProfileViewModelOrderDetail((MutableLiveData) object, fieldId);
            case 2:
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileViewModelResultLiveData(MutableLiveData profileViewModelResultLiveData, int fieldId) {
        // Only field id 0, which is what a LiveData emission reports, marks the binding dirty.
        // Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelOrderDetail(MutableLiveData profileViewModelOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which no block in executeBindings tests; the rebind it triggers ends by
     * flushing the include.
     */
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the included layout the same owner, so its LiveData observation follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 32 are accepted, and a value of the wrong type fails its cast with
        // ClassCastException. Any other id returns false.
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        } else if (32 == variableId) {
            setProfileViewModel((AssetDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
