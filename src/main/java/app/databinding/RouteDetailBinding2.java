/*
 * Binds a route detail screen to a RouteDetailViewModel, a presenter and an included loading_state
 * binding. The model's routeDetail LiveData (slot 0), its dataResult LiveData (slot 1) and the
 * included binding (slot 2) report changes through onFieldChange, which sets bits in mDirtyFlags;
 * setModel, setPresenter and invalidateAll set bits of their own. executeBindings turns those bits
 * into work: route fields fill the title, times, counts, state text and colour, while dataResult
 * drives the loading bar and the scroll view's visibility. The binding is also its own click
 * handler, refreshing the model and forwarding the loading bar's callback to the presenter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RouteDetailBinding2 extends SummaryListBinding implements app.listener.PositionClickListener.ItemClickListener, app.listener.PositionAction.PositionCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        // The included loading_state layout sits inside the view at index 1 (frameLayout), and its
        // binding is stored at index 13 of the 26-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1
            , new String[] {"loading_state"}
            , new int[] {13}
            , new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sViewIdMap = new android.util.SparseIntArray();
        // Resource ids fill indices 14 to 25. Indices 1 to 12 hold views found by binding tags, 13
        // holds the included binding and 0 is the root.
        sViewIdMap.put(com.luck.picture.lib.R.id.toolbar, 14);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.view21, 15);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.imageView18, 16);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.textView46, 17);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.textView45, 18);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.textView47, 19);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.barrier6, 20);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.textView48, 21);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.textView49, 22);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.view22, 23);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.imageView19, 24);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.rv, 25);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView patrolManText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView statusText2;
    @NonNull
    public final android.widget.TextView timeText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is attached to actionButton and mCallback2 to the included bar. Both are created
     * once in the constructor and attached only when bit 0x20 is bound.
     */
    @Nullable
    public final presenters.ActionCallback mCallback2;

    public RouteDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewIdMap));
    }
    private RouteDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: routeDetail (0), dataResult (1) and the included bar (2), matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (app.databinding.LoadingStateBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            );
        this.actionButton.setTag(null);
        this.group.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the
        // included binding runs through this one.
        setContainedBinding(this.includedBar);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.patrolManText = (android.widget.TextView) bindings[11];
        this.patrolManText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.statusText2 = (android.widget.TextView) bindings[4];
        this.statusText2.setTag(null);
        this.timeText = (android.widget.TextView) bindings[7];
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listener.PositionClickListener(this, 1);
        // Both wrappers receive this binding, which implements their interfaces through
        // onItemClick and onPosition.
        mCallback2 = new app.listener.PositionAction(this, 2);
        // Must come after the listeners exist, because the first binding pass attaches mCallback1
        // and mCallback2 through bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask in executeBindings (0x33, 0x31, 0x32 and 0x20), so a
                // full invalidation reruns every section. The included bar keeps separate flags,
                // so it is invalidated too.
                mDirtyFlags = 0x20L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, since it is bound by
        // executeBindingsOn at the end of executeBindings.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setPresenter and id 31 to setModel, the same ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (3 == variableId) {
            setPresenter((presenters.ActionCallback) variable);
        }
        else if (31 == variableId) {
            setModel((app.viewmodel.RouteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.viewmodel.RouteDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x31 and 0x32. A new model therefore re-registers both
            // LiveData and rebinds every model-driven view, but does not reattach the listeners,
            // which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable presenters.ActionCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings. The presenter is read only when onPosition
            // runs, so setting it changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe its own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (routeDetail) sets 0x1, slot 1 (dataResult) sets 0x2 and slot 2 (the included
        // bar) sets 0x4; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRouteDetail((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.RouteDetail>) object, fieldId);
            case 1 :
                return onChangeModelDataResult((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeIncludedBar((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id LiveData changes report, sets bit 0x1; any other id returns false and
     * requests no rebind.
     */
    private boolean onChangeModelRouteDetail(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.RouteDetail> ModelRouteDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeModelRouteDetail, setting bit 0x2 for dataResult.
     */
    private boolean onChangeModelDataResult(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> ModelDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBar(app.databinding.LoadingStateBinding IncludedBar, int fieldId) {
        // Bit 0x4 is in no mask below. The included binding's values are refreshed by
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelRouteDetailDataStatus30 = false;
        java.lang.String unPointCountIndividualText = null;
        java.lang.String pointCountIndividualText = null;
        int modelRouteDetailDataPointCount = 0;
        long modelRouteDetailDataRealStartTime = 0;
        long modelRouteDetailDataRealEndTime = 0;
        long modelRouteDetailDataStartTime = 0;
        long modelRouteDetailDataEndTime = 0;
        int modelRouteDetailDataStatus = 0;
        com.dratavia.dolphin.vo.RouteDetail modelRouteDetailDataValue = null;
        int modelRouteDetailDataUnPointCount = 0;
        boolean modelRouteDetailDataRealStartTime0 = false;
        java.lang.String modelRouteDetailDataRouteName = null;
        java.lang.String realTimeRangeText = null;
        java.lang.String timeRangeText = null;
        java.lang.String modelRouteDetailDataDealUser = null;
        app.viewmodel.RouteDetailViewModel model = this.mModel;
        java.lang.String stringFormatPatrolManModelRouteDetailDataDealUser = null;
        int stateText = 0;
        int stateColorRes = 0;
        int stateColor = 0;
        com.dratavia.dolphin.vo.Resource<java.lang.String> modelDataResultValue = null;
        java.lang.String dataModelDataResultData = null;
        boolean dataModelDataResultDataNotNull = false;
        androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.RouteDetail> modelRouteDetail = null;
        androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> modelDataResult = null;

        // 0x33 is the union of 0x1 (routeDetail changed), 0x2 (dataResult changed), 0x10 (new
        // model) and 0x20 (full refresh). A presenter change or an included-bar change alone
        // therefore skips all reads.
        if ((dirtyFlags & 0x33L) != 0) {



                // Example: a routeDetail change sets 0x1, which passes 0x31 but not 0x32, so only
                // the route views are recomputed and dataResult is not reread.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (model != null) {
                            // read model.routeDetail
                            modelRouteDetail = model.getRouteDetail();
                        }
                        // Registering null when the model is missing drops any observer left in
                        // slot 0 by an earlier model.
                        updateLiveDataRegistration(0, modelRouteDetail);


                        if (modelRouteDetail != null) {
                            // read model.routeDetail.getValue()
                            modelRouteDetailDataValue = modelRouteDetail.getValue();
                        }


                        // With no route detail yet, the counts and times stay 0, the strings stay
                        // null and the status stays 0. The status-30 flag and the realStartTime
                        // flag are then false, and both counts show "0" followed by the individual
                        // string.
                        if(modelRouteDetailDataValue != null) {
                            // read model.routeDetail.getValue().getUnPointCount()
                            modelRouteDetailDataUnPointCount = modelRouteDetailDataValue.getUnPointCount();
                            // read model.routeDetail.getValue().getRealStartTime()
                            modelRouteDetailDataRealStartTime = modelRouteDetailDataValue.getRealStartTime();
                            // read model.routeDetail.getValue().getRouteName()
                            modelRouteDetailDataRouteName = modelRouteDetailDataValue.getRouteName();
                            // read model.routeDetail.getValue().getStartTime()
                            modelRouteDetailDataStartTime = modelRouteDetailDataValue.getStartTime();
                            // read model.routeDetail.getValue().getPointCount()
                            modelRouteDetailDataPointCount = modelRouteDetailDataValue.getPointCount();
                            // read model.routeDetail.getValue().getRealEndTime()
                            modelRouteDetailDataRealEndTime = modelRouteDetailDataValue.getRealEndTime();
                            // read model.routeDetail.getValue().getStatus()
                            modelRouteDetailDataStatus = modelRouteDetailDataValue.getStatus();
                            // read model.routeDetail.getValue().getEndTime()
                            modelRouteDetailDataEndTime = modelRouteDetailDataValue.getEndTime();
                            // read model.routeDetail.getValue().getDealUser()
                            modelRouteDetailDataDealUser = modelRouteDetailDataValue.getDealUser();
                        }
                        // unpointed count followed by the individual text
                        unPointCountIndividualText = app.common.util.CommonUtils.appendViewString(this.noteText, com.dratavia.dolphin.rg.R.string.individual, new java.lang.StringBuilder().append(modelRouteDetailDataUnPointCount));
                        // read model.routeDetail.getValue().getRealStartTime() != 0
                        modelRouteDetailDataRealStartTime0 = modelRouteDetailDataRealStartTime != 0;
                        // point count followed by the individual text
                        pointCountIndividualText = app.common.util.CommonUtils.appendViewString(this.statusText, com.dratavia.dolphin.rg.R.string.individual, new java.lang.StringBuilder().append(modelRouteDetailDataPointCount));
                        // read RouteDetailDateRange(realStartTime, realEndTime)
                        realTimeRangeText = app.util.DateUtils.formatDateTimeRange(modelRouteDetailDataRealStartTime, modelRouteDetailDataRealEndTime);
                        // read RouteStateUtils.getStateText(model.routeDetail.getValue().getStatus())
                        stateText = app.binding.RouteStateUtils.getStateText(modelRouteDetailDataStatus);
                        // read RouteStateUtils.getStateColor(model.routeDetail.getValue().getStatus())
                        stateColorRes = app.binding.RouteStateUtils.getStateColor(modelRouteDetailDataStatus);
                        // read model.routeDetail.getValue().getStatus() == 30
                        modelRouteDetailDataStatus30 = modelRouteDetailDataStatus == 30;
                        // read RouteDetailDateRange(startTime, endTime)
                        timeRangeText = app.util.DateUtils.formatDateTimeRange(modelRouteDetailDataStartTime, modelRouteDetailDataEndTime);
                        // patrol_man text followed by the deal user
                        stringFormatPatrolManModelRouteDetailDataDealUser = app.common.util.CommonUtils.appendResourceString(this.patrolManText, com.dratavia.dolphin.rg.R.string.patrol_man, new java.lang.StringBuilder(), modelRouteDetailDataDealUser);
                        // resolve the state color resource
                        stateColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateColorRes);
                }

                // dataResult is read as a field, not through a getter. It is registered in slot 1,
                // so its updates set bit 0x2.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (model != null) {
                            // read model.dataResult
                            modelDataResult = model.dataResult;
                        }
                        updateLiveDataRegistration(1, modelDataResult);


                        if (modelDataResult != null) {
                            // read model.dataResult.getValue()
                            modelDataResultValue = modelDataResult.getValue();
                        }
                        // The scrollView flag is true only when both the Resource and its data are
                        // non-null; a Resource whose data is null gives false.
                        if (modelDataResultValue != null) {
                            // read model.dataResult.getValue().getData()
                            dataModelDataResultData = modelDataResultValue.getData();
                        }

                        // read model.dataResult.getValue().getData() != null
                        dataModelDataResultDataNotNull = (dataModelDataResultData) != (null);
                }
        }
        // Example: status 30, realStartTime 0, pointCount 5 and unPointCount 2 give actionButton
        // true and group false, with statusText showing "5" and noteText "2", each followed by the
        // individual string. amountText gets the deal user as is, while patrolManText gets it
        // after the patrol_man string.
        if ((dirtyFlags & 0x31L) != 0) {

            app.binding.BindingAdapters.setVisibleGone(this.actionButton, modelRouteDetailDataStatus30);
            app.binding.BindingAdapters.setVisibleGone(this.group, modelRouteDetailDataRealStartTime0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patrolManText, stringFormatPatrolManModelRouteDetailDataDealUser);
            // statusText2 takes the string resource id from getStateText and a colour value that
            // ContextCompat already resolved from getStateColor's resource, not a resource id.
            this.statusText2.setText(stateText);
            this.statusText2.setTextColor(stateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelRouteDetailDataRouteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, realTimeRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, unPointCountIndividualText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, pointCountIndividualText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, modelRouteDetailDataDealUser);
        }
        // Listeners are attached only on a full refresh (0x20), which the constructor's
        // invalidateAll ensures on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
            this.includedBar.setProgressState(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.includedBar.setResource(modelDataResultValue);
            app.binding.BindingAdapters.setVisibleGone(this.scrollView, dataModelDataResultDataNotNull);
        }
        // Runs whatever bits were set, so the included bar is brought up to date after setResource
        // and setProgressState.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBar);
    }
    //callback listener from binding
    @Override
    public final void onItemClick(int flag, android.view.View view) {
        // flag and view are ignored. With a model present, Refresher(model).refresh runs on the
        // model's viewModelScope, with the model's exception handler plus model.scope as context;
        // with no model, the click does nothing.
        final  app.viewmodel.RouteDetailViewModel model = this.mModel;
        boolean modelNotNull = (model) != (null);
        if(modelNotNull) {
                // reload the route detail in the view model's scope
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), (model.createExceptionHandler()).plus(model.scope), null, (scope, continuation) -> new app.viewmodel.Refresher(model).refresh(continuation), 2, null);
        }
    }
    //callback listener from binding
    @Override
    public final void onPosition(int progressState) {
        final  presenters.ActionCallback presenter = this.mPresenter;
        boolean presenterNotNull = (presenter) != (null);
        // progressState is ignored. The call is dropped while no presenter is set, because
        // mPresenter is read at callback time rather than bound.
        if(presenterNotNull) {
                presenter.onAction();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
