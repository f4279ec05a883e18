/*
 * Connects a patrol-point detail layout to a view model that exposes three LiveData fields: a load
 * result, the patrol point and a list of records. The load result drives the included
 * loading-state binding and the visibility of a group and of the refresh container. The point
 * fills four texts, one of them chosen by patrol type, and the record count decides whether the
 * empty hint or the list is shown. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits under the object lock and
 * refreshes only the views whose bits are set, then rebinds the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionAction;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;

/**
 * Reaches the views through the fields of PagedListBinding and is the PositionCallback target of
 * its own mCallback0.
 */
public class PatrolPointDetailBinding3 extends PagedListBinding implements PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty view slots are mapped; the root in slot 0 includes loading_state, whose binding
        // is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"loading_state"}
            , new int[] {9}
            , new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 19 hold views that have ids but no binding expressions; they are only
        // located and stored.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.iv_locate, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.textView108, 14);
        sViewsWithIds.put(R.id.textView109, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.imageView78, 17);
        sViewsWithIds.put(R.id.textView75, 18);
        sViewsWithIds.put(R.id.line11, 19);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView emptyHint;

    /**
     * Bits: 0x1 dataResult, 0x2 point, 0x4 header, 0x8 records, 0x10 handler set, 0x20 page set,
     * 0x40 full refresh. All ones until the constructor's invalidateAll sets 0x40.
     */
    public long mDirtyFlags = -1L;

    public PatrolPointDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PatrolPointDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots: dataResult (0), point (1), header (2) and
        // records (3), matching onFieldChange. The array entries are picked by the slot numbers
        // fixed at mapping, for example the recycler view in 6 and the refresh layout in 5.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[19]
            , (app.databinding.LoadingStateBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.group.setTag(null);
        setContainedBinding(this.headerBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // emptyHint has no field in the superclass, so this class keeps it.
        this.emptyHint = (android.widget.TextView) bindings[7];
        this.emptyHint.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // forwards calls to onPosition with callback id 1
        this.mCallback0 = new PositionAction(this, 1);
        // Runs after mCallback0 is created, because the first pass hands that callback to the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 passes all four refresh masks (0x61, 0x62, 0x68, 0x40), so the
                // next pass updates every view.
                mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts even when this binding's own flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the handler, 32 the one of the view model
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        }
        else if (32 == variableId) {
            setPage((patrol.PatrolRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; slot 3 is records even though it is declared
        // after the header's slot 2.
        switch (localFieldId) {
            case 0 :
                return onChangePageDataResult((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource>) object, fieldId);
            case 1 :
                return onChangePagePoint((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean>) object, fieldId);
            case 2 :
                return onChangeHeaderBinding((app.databinding.LoadingStateBinding) object, fieldId);
            case 3 :
                return onChangePageRecords((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageDataResult(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource> PageDataResult, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed; true lets the base class request
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagePoint(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean> PagePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.databinding.LoadingStateBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageRecords(androidx.lifecycle.MutableLiveData<java.util.List> PageRecords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps changes that arrive during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        patrol.PatrolRecordViewModel page = mPage;
        androidx.lifecycle.LiveData pagePatrolPicture = null;
        com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean pagePointGetValue = null;
        com.dratavia.dolphin.vo.Resource pagePatrolPictureGetValue = null;
        java.lang.String pagePointGetValuePatrolType = null;
        boolean javaLangStringPagePointGetValuePatrolTypeEqualsAndro = false;
        java.lang.String pagePointGetValueBuildingAddr = null;
        java.lang.String pagePatrolPictureGetValueData = null;
        java.lang.String pagePointGetValuePointName = null;
        java.lang.String statusTextAndroidStringBlueToothStatusTextAndroidStringQrCode = null;
        androidx.lifecycle.LiveData pagePoint = null;
        boolean pagePatrolPictureGetValueDataTitleTextAn = false;
        boolean pagePatrolPictureGetValueStatusStatusSuccess = false;
        androidx.lifecycle.LiveData pageRecords = null;
        java.lang.String pagePointGetValuePointAddr = null;
        java.util.List pageRecordsGetValue = null;
        int pageRecordsGetValueSize = 0;
        boolean pageRecordsSizePageRecordsGetValueSizeZero = false;
        com.dratavia.dolphin.vo.Status pagePatrolPictureGetValueStatus = null;
        boolean pageRecordsSizePageRecordsGetValueSize0 = false;
        boolean pageRecordsSizeGtPageRecordsGetValueSize0 = false;
        boolean pageRecordsSizePageRecordsGetValueSizeZero2 = false;

        // 0x6b combines 0x1, 0x2, 0x8, 0x20 and 0x40; a change to only the handler or the header
        // skips every LiveData read.
        if ((dirtyFlags & 0x6bL) != 0) {


            // 0x61 is dataResult, page or full refresh; for example, a records change alone (0x8)
            // skips this branch.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (page != null) {
                        // read page.dataResult
                        pagePatrolPicture = page.dataResult;
                    }
                    // Re-registers slot 0 with the current LiveData, or with null when there is no
                    // page, so later changes arrive as onFieldChange case 0.
                    updateLiveDataRegistration(0, pagePatrolPicture);


                    if (pagePatrolPicture != null) {
                        // read page.dataResult.getValue()
                        pagePatrolPictureGetValue = (com.dratavia.dolphin.vo.Resource) pagePatrolPicture.getValue();
                    }


                    // getData() is cast to String, and the group flag below depends only on that
                    // value being non-null, not on the status.
                    if (pagePatrolPictureGetValue != null) {
                        // read page.dataResult.getValue().getData()
                        pagePatrolPictureGetValueData = (java.lang.String) pagePatrolPictureGetValue.getData();
                        // read page.dataResult.getValue().getStatus()
                        pagePatrolPictureGetValueStatus = pagePatrolPictureGetValue.getStatus();
                    }


                    // read page.dataResult.getValue().getData() != null
                    pagePatrolPictureGetValueDataTitleTextAn = (pagePatrolPictureGetValueData) != (null);
                    // read page.dataResult.getValue().getStatus() == Status.SUCCESS
                    pagePatrolPictureGetValueStatusStatusSuccess = (pagePatrolPictureGetValueStatus) == (com.dratavia.dolphin.vo.Status.SUCCESS);
            }
            // 0x62 is point, page or full refresh.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (page != null) {
                        // read page.point
                        pagePoint = page.getPoint();
                    }
                    // Slot 1 follows page.getPoint(), so a new page moves the observation to its
                    // own point LiveData.
                    updateLiveDataRegistration(1, pagePoint);


                    if (pagePoint != null) {
                        // read page.point.getValue()
                        pagePointGetValue = (com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean) pagePoint.getValue();
                    }


                    // With no point value, all four texts stay null and the patrol type is null.
                    // "0".equals(null) is false, so qr_code is chosen.
                    if (pagePointGetValue != null) {
                        // read page.point.getValue().getPatrolType()
                        pagePointGetValuePatrolType = pagePointGetValue.getPatrolType();
                        // read page.point.getValue().getBuildingAddr()
                        pagePointGetValueBuildingAddr = pagePointGetValue.getBuildingAddr();
                        // read page.point.getValue().getPointName()
                        pagePointGetValuePointName = pagePointGetValue.getPointName();
                        // read page.point.getValue().getPointAddr()
                        pagePointGetValuePointAddr = pagePointGetValue.getPointAddr();
                    }


                    // read "0".equals(page.point.getValue().getPatrolType())
                    javaLangStringPagePointGetValuePatrolTypeEqualsAndro = ("0").equals(pagePointGetValuePatrolType);
                // Marks the chosen branch in the local copy of the flags: 0x100 for patrol type
                // "0", 0x80 otherwise; mDirtyFlags is not changed.
                if((dirtyFlags & 0x62L) != 0) {
                    if(javaLangStringPagePointGetValuePatrolTypeEqualsAndro) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // patrol type "0" shows R.string.blue_tooth, any other R.string.qr_code
                    statusTextAndroidStringBlueToothStatusTextAndroidStringQrCode = ((javaLangStringPagePointGetValuePatrolTypeEqualsAndro) ? (statusText.getResources().getString(R.string.blue_tooth)) : (statusText.getResources().getString(R.string.qr_code)));
            }
            // 0x68 is records, page or full refresh.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (page != null) {
                        // read page.records
                        pageRecords = page.getRecords();
                    }
                    // Uses slot 3, which matches the records case of onFieldChange.
                    updateLiveDataRegistration(3, pageRecords);


                    if (pageRecords != null) {
                        // read page.records.getValue()
                        pageRecordsGetValue = (java.util.List) pageRecords.getValue();
                    }


                    // A missing list leaves the size at 0. For example, null gives 0, so the empty
                    // hint gets true and the list false; 3 records give the list true and the hint
                    // false.
                    if (pageRecordsGetValue != null) {
                        // read page.records.getValue().size()
                        pageRecordsGetValueSize = pageRecordsGetValue.size();
                    }


                    //  is page.records.getValue().size() == 0
                    pageRecordsSizePageRecordsGetValueSizeZero = (pageRecordsGetValueSize) == (0);
                    //  is page.records.getValue().size() > 0
                    pageRecordsSizePageRecordsGetValueSize0 = (pageRecordsGetValueSize) > (0);


                    // Exactly one of the two flags is true for any size, because a size is never
                    // negative.
                    pageRecordsSizeGtPageRecordsGetValueSize0 = (pageRecordsSizePageRecordsGetValueSize0) ? (true) : (false);
                    pageRecordsSizePageRecordsGetValueSizeZero2 = (pageRecordsSizePageRecordsGetValueSizeZero) ? (true) : (false);
            }
        }
        // The header's Resource and both flags taken from the load result are set together from
        // the same read.
        if ((dirtyFlags & 0x61L) != 0) {

            // The group's flag is whether the result carries data; the refresh layout's flag is
            // whether the status is SUCCESS, so the two can differ.
            app.binding.BindingAdapters.setVisibleGone(this.group, pagePatrolPictureGetValueDataTitleTextAn);
            this.headerBinding.setResource(pagePatrolPictureGetValue);
            app.binding.BindingAdapters.setVisibleGone(this.refreshLayout, pagePatrolPictureGetValueStatusStatusSuccess);
        }
        // Only a full refresh installs the callback; a new handler is picked up by onPosition at
        // call time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.headerBinding.setProgressState(mCallback0);
        }
        // The empty hint and the list always receive opposite flags.
        if ((dirtyFlags & 0x68L) != 0) {

            app.binding.BindingAdapters.setVisibleGone(this.emptyHint, pageRecordsSizePageRecordsGetValueSizeZero2);
            app.binding.BindingAdapters.setVisibleGone(this.recyclerView, pageRecordsSizeGtPageRecordsGetValueSize0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The point address goes to titleText, the building address to subtitleText, and the
            // point name to dateText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pagePointGetValuePointAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, pagePointGetValueBuildingAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, pagePointGetValuePointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextAndroidStringBlueToothStatusTextAndroidStringQrCode);
        }
        // Rebinds the header after this pass has given it its Resource and callback.
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onPosition(int startPosition) {
                // startPosition is not used; the current handler is called only when it is
                // non-null.
                ActionCallback handler = mHandler;
            boolean handlerJavaLangObjectNull = false;


            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.onAction();
            }
    }
    // callback impls
    @Nullable
    public final ActionCallback mCallback0;
    // setter impls

    @Override
    public void setHandler(@Nullable ActionCallback Handler) {
        // Bit 0x10 is in none of executeBindings' masks, so no view is refreshed by this call.
        mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable patrol.PatrolRecordViewModel Page) {
        // 0x20 is in the 0x61, 0x62 and 0x68 masks, so all three LiveData fields are re-read and
        // re-registered from the new page.
        mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
