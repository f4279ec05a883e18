/*
 * Binds a patrol point detail screen to a PointRecordViewModel: the point's code and address
 * become labelled texts, its name becomes the toolbar title, and the record date goes into
 * nameText. Setting the view model, or a change in either observed LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and refreshes only the views whose mask matches. Clicks on nameText and submitButton both
 * arrive in onItemClick, told apart by the id each PositionClickListener was built with, and set
 * the loading or refreshing flag on the view model.
 */
package app.databinding;

import app.listener.PositionClickListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class PatrolPointDetailBinding2 extends app.databinding.ListRefreshBinding implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Maps layout ids to slots 6 through 13 of the bindings array for views that carry no binding
     * expression. Slots 0 to 5 come from the layout's tagged views, so the constructor's casts
     * must match both sources.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view12, 6);
        sViewsWithIds.put(R.id.view17, 7);
        sViewsWithIds.put(R.id.view16, 8);
        sViewsWithIds.put(R.id.imageView12, 9);
        sViewsWithIds.put(R.id.imageView13, 10);
        sViewsWithIds.put(R.id.view_top, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.rv, 13);
    }
    // runtime flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView numberText;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView submitButton;
    /**
     * Click listener for submitButton; it forwards to onItemClick with source id 2, while
     * mCallback5 forwards id 1 for nameText.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public PatrolPointDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, one per index used in the private constructor, and hands
        // the array on to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private PatrolPointDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields that onFieldChange dispatches: slot 0 for
        // viewModel.date and slot 1 for viewModel.point. The remaining arguments pass the id-only
        // views to the parent class.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each mapped view's tag after lookup leaves the tag free; the same is done for
        // every bound view below.
        this.rootLayout.setTag(null);
        this.numberText = (android.widget.TextView) bindings[2];
        this.numberText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[3];
        this.locationText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[5];
        this.submitButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new app.listener.PositionClickListener(this, 2);
        mCallback5 = new app.listener.PositionClickListener(this, 1);
        // Leaves only the 0x8 bit set, which overwrites the -1 field initializer and forces the
        // first executeBindings to run every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "all" bit. Every mask in executeBindings includes it, so one pass
                // refreshes every view and attaches the click listeners.
                mDirtyFlags = 0x8L;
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
        // 31 is the only variable id this layout accepts; any other id returns false so the caller
        // can tell the variable was not used.
        if (31 == variableId) {
            setViewModel((app.viewmodel.PointRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.PointRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both the 0xd and 0xe masks, so a new view model re-reads both
            // date and point and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 is the date
        // LiveData and slot 1 the point LiveData. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPoint((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.PatrolPoint>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        // fieldId 0 is a whole-value change of the LiveData. Only then is the date bit set and
        // true returned, so the framework schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoint(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.PatrolPoint> ViewModelPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A change arriving during the pass
            // therefore sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.PatrolPoint> androidXLifecycleMutableLiveDataGetViewModelPointViewModel = null;
        java.lang.String viewModelDateValue = null;
        com.dratavia.dolphin.vo.PatrolPoint viewModelPointValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> androidXLifecycleMutableLiveDataViewModelDate = null;
        java.lang.String viewModelPointAddress = null;
        app.viewmodel.PointRecordViewModel viewModel = this.viewModel;
        java.lang.String viewModelPointPointCode = null;
        java.lang.String viewModelPointPointName = null;
        java.lang.String numberTextandroidStringPatrolPointNumberViewModelPointPointCode = null;
        java.lang.String locationTextandroidStringPatrolPointLocationViewModelPointPointAddress = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is date, view model or all. A point-only change (0x2) skips this block, and the
            // matching guard at the end keeps nameText from being cleared with the still-null date
            // value.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.date
                    androidXLifecycleMutableLiveDataViewModelDate = viewModel.getDate();
                }
                // Registers this binding as observer of the date LiveData in slot 0, replacing any
                // earlier one. A null view model passes null, which drops the old registration.
                updateLiveDataRegistration(0, androidXLifecycleMutableLiveDataViewModelDate);


                if (androidXLifecycleMutableLiveDataViewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateValue = androidXLifecycleMutableLiveDataViewModelDate.getValue();
                }
            }
            // 0xe is point, view model or all. For example, a new point posted by the view model
            // (0x2) rebuilds both labels and the title without touching the date.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.point
                androidXLifecycleMutableLiveDataGetViewModelPointViewModel = viewModel != null ? viewModel.getPoint() : null;
                updateLiveDataRegistration(1, androidXLifecycleMutableLiveDataGetViewModelPointViewModel);


                if (androidXLifecycleMutableLiveDataGetViewModelPointViewModel != null) {
                    // read viewModel.point.getValue()
                    viewModelPointValue = androidXLifecycleMutableLiveDataGetViewModelPointViewModel.getValue();
                }



                // A missing view model, LiveData or point leaves code, address and name null, and
                // those nulls still flow into the label builders and the toolbar title.
                if (viewModelPointValue != null) {
                    // read viewModel.point.getValue().pointCode
                    viewModelPointPointCode = viewModelPointValue.getPointCode();
                    // read viewModel.point.getValue().pointAddress
                    viewModelPointAddress = viewModelPointValue.getPointAddress();
                    // read viewModel.point.getValue().pointName
                    viewModelPointPointName = viewModelPointValue.getPointName();
                }


                // label text followed by the point code
                numberTextandroidStringPatrolPointNumberViewModelPointPointCode = app.common.util.CommonUtils.appendResourceString(this.numberText, R.string.patrol_point_number, new java.lang.StringBuilder(), viewModelPointPointCode);
                // label text followed by the point address
                locationTextandroidStringPatrolPointLocationViewModelPointPointAddress = app.common.util.CommonUtils.appendResourceString(this.locationText, R.string.patrol_point_location, new java.lang.StringBuilder(), viewModelPointAddress);
            }
        }
        // Uses the same 0xe mask as the computation above, so the texts are only set in passes
        // where they were just rebuilt.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, numberTextandroidStringPatrolPointNumberViewModelPointPointCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationTextandroidStringPatrolPointLocationViewModelPointPointAddress);
            this.toolbar.setTitle(viewModelPointPointName);
        }
        // Only the invalidate-all pass attaches the click listeners, since they never depend on
        // the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.nameText.setOnClickListener(mCallback5);
            this.submitButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.nameText.setText(viewModelDateValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.viewmodel.PointRecordViewModel viewModel = this.viewModel;



        switch(sourceId) {
            // Source id 2 comes from submitButton's listener and sets refreshing to true; with a
            // null view model the click does nothing.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.refreshing.setValue(true)
                    viewModel.getRefreshing().setValue(java.lang.Boolean.TRUE);
                }
                break;
            }
            // Source id 1 comes from nameText's listener and sets loading to true, again only when
            // a view model is present.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.loading.setValue(true)
                    viewModel.getLoading().setValue(java.lang.Boolean.TRUE);
                }
                break;
            }
        }
        return;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.point
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
