/*
 * Binds a detail screen, whose LetDetail holds a list of rooms, to a RentalDetailViewModel and a
 * page ActionCallback through the androidx data binding library. The setters and the LiveData
 * change handlers only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, re-reads the model's detail and load-result LiveData, and shows or hides
 * the scroll view and the empty layout. In the same pass it pushes values into the two included
 * bindings and runs their bindings. The page callback is not bound into any view; it is read when
 * onPosition runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import presenters.ActionCallback;
import app.viewmodel6.RentalDetailViewModel;

import com.dratavia.dolphin.vo.LetDetail;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Room;
import com.dratavia.dolphin.vo.Status;

import java.util.List;

/**
 * Implementing PositionAction.PositionCallback lets this binding be passed to the PositionAction
 * built in the constructor; onPosition is the body of that callback.
 */
public class LetDetailBinding3 extends DetailBinding3 implements PositionAction.PositionCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout slot 0 (the root) includes loading_state into binding slot 5, and slot 2 (the
        // content LinearLayout) includes let_top into slot 4; 10 is the total slot count, the same
        // number passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {5},
            new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sIncludes.setIncludes(2, 
            new String[] {"let_top"},
            new int[] {4},
            new int[] {com.dratavia.dolphin.rg.R.layout.let_top});
        // These views are found by id into binding slots 6 to 9, which the private constructor
        // casts to the ImageView, RecyclerView, TextView and Toolbar passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 7);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView56, 8);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView23, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView mScrollView;
    @NonNull
    public final android.widget.LinearLayout mContentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mEmptyLayout;
    // listeners
    @Nullable
    public final ActionCallback mBackClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1;

    public LetDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 10-slot array using sIncludes and
        // sViewsWithIds; the private constructor then only casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LetDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids this binding tracks, 0 to 3, the same ids
        // handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (LoadingStateBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (LetDetailBinding) bindings[4]
            );
        setContainedBinding(this.includedToolbarBinding);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used so mapBindings could find this view; each bound view
        // below is treated the same way.
        this.mRootLayout.setTag(null);
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mScrollView.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[2];
        this.mContentLayout.setTag(null);
        this.mEmptyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mEmptyLayout.setTag(null);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // listeners
        mBackClickListener = new PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests (0x65, 0x64, 0x61 and 0x40), so
                // the next pass recomputes and re-applies every value.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated separately.
        footerBinding.invalidateAll();
        includedToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (includedToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 31 and 3 are accepted; any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (31 == variableId) {
            setDetailState((RentalDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setPageState((ActionCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailState(@Nullable RentalDetailViewModel DetailState) {
        this.detailState = DetailState;
        synchronized(this) {
            // 0x20 is in the 0x65, 0x64 and 0x61 masks, so a new model, or a null one,
            // re-registers both LiveData and refreshes every dependent view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable ActionCallback PageState) {
        this.pageState = PageState;
        synchronized(this) {
            // 0x10 is tested by no mask in executeBindings, because pageState is only read when
            // onPosition runs; a new value takes effect on the next callback without any view
            // work.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData bindings only observe while a lifecycle owner is set, so the same owner is
        // passed on to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        includedToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or to an included binding;
        // each handler turns a change into its bit from the flag mapping, and returning true asks
        // the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailStateDetail((MutableLiveData<LetDetail>) object, fieldId);
            case 1 :
                return onChangeViewFooter((LetDetailBinding) object, fieldId);
            case 2 :
                return onChangeDetailStateLoadResult((MutableLiveData<Resource>) object, fieldId);
            case 3 :
                return onChangeViewProgressState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailStateDetail(MutableLiveData<LetDetail> DetailStateDetail, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFooter(LetDetailBinding ViewFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailStateLoadResult(MutableLiveData<Resource> DetailStateLoadResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProgressState(LoadingStateBinding ViewProgressState, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentalDetailViewModel detailState = this.detailState;
        boolean dataLoaded = true;
        Resource detailStateLoadResultValue = null;
        Resource detailStateLoadResultValue2 = null;
        LetDetail detailStateDetailValue = null;
        int detailStateDetailValueRoomsSize = 0;
        boolean detailStateLoadResultValueStatusSUCCESS = false;
        boolean roomEmpty = false;

        // Runs when the detail LiveData (0x1), the load-result LiveData (0x4), the model (0x20) or
        // a full invalidate (0x40) changed; both LiveData are read together because the visibility
        // rules below need both.
        if ((dirtyFlags & 0x65L) != 0) {
                    LiveData detailStateDetail = null;
                    LiveData detailStateLoadResult = null;
                    // With no model both LiveData stay null, so the registrations below are
                    // dropped and the derived values keep their defaults: 0 rooms and not SUCCESS.
                    if (detailState != null) {
                        // read detailState.detail
                        detailStateDetail = detailState.getDetail();
                        // read detailState.loadResult
                        detailStateLoadResult = detailState.dataResult;
                    }
                    // Moves the observers for ids 0 and 2 to the model's current LiveData, or
                    // drops them when it is null, so later value changes come back through
                    // onFieldChange.
                    updateLiveDataRegistration(0, detailStateDetail);
                    updateLiveDataRegistration(2, detailStateLoadResult);
                    if (detailStateDetail != null) {
                        // read detailState.detail.value
                        detailStateDetailValue = (LetDetail) detailStateDetail.getValue();
                    }
                    if (detailStateLoadResult != null) {
                        // read detailState.loadResult.value
                        detailStateLoadResultValue = (Resource) detailStateLoadResult.getValue();
                    }
                    List<Room> detailStateDetailValueRooms = null;
                    if (detailStateDetailValue != null) {
                        // read detailState.detail.value.rooms
                        detailStateDetailValueRooms = detailStateDetailValue.getRooms();
                    }
                    Status detailStateLoadResultValueStatus = null;
                    if (detailStateLoadResultValue != null) {
                        // read detailState.loadResult.value.status
                        detailStateLoadResultValueStatus = detailStateLoadResultValue.getStatus();
                    }
                    // A missing model, detail or room list leaves the size at 0, which counts as
                    // empty below.
                    if (detailStateDetailValueRooms != null) {
                        // read detailState.detail.value.rooms.size()
                        detailStateDetailValueRoomsSize = detailStateDetailValueRooms.size();
                    }
                    // read detailState.loadResult.value.status == com.dratavia.dolphin.vo.Status.SUCCESS
                    detailStateLoadResultValueStatusSUCCESS = (detailStateLoadResultValueStatus) == (Status.SUCCESS);
                    // The 0x100/0x80 and 0x400/0x200 bits record which way each condition went, so
                    // the expressions after this block only evaluate the branch they need.
                    if (detailStateLoadResultValueStatusSUCCESS) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // read detailState.detail.value.rooms.size() == 0
                    roomEmpty = (detailStateDetailValueRoomsSize) == (0);
                    if (roomEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // The Resource for the loading include is only kept when one of its inputs
                    // changed (0x4, 0x20 or 0x40); a pass started by the detail alone leaves it
                    // null, but setResource is skipped in that case too.
                    if ((dirtyFlags & 0x64L) != 0 && detailStateLoadResultValue != null) {
                        detailStateLoadResultValue2 = detailStateLoadResultValue;
                    }
        }
        // read detailState.loadResult.value.data != null, only needed when the room list is empty
        boolean detailStateLoadResultValueDataJavaLangObjectNotNull = (dirtyFlags & 0x400L) != 0 && (detailStateLoadResultValue != null ? detailStateLoadResultValue.getData() : null) != null;
        // dataLoaded is true only when the status was SUCCESS (bit 0x100) and there is at least
        // one room: SUCCESS with 3 rooms gives true, while SUCCESS with 0 rooms or any other
        // status gives false.
        if ((dirtyFlags & 0x100L) == 0 || detailStateDetailValueRoomsSize <= 0) {
            dataLoaded = false;
        }
        long dirtyFlagsContent = dirtyFlags & 0x65L;
        boolean roomEmptyShowEmpty = false;
        boolean dataLoadedShowContent = false;
        // Worked cases: SUCCESS with 3 rooms shows the scroll view and hides the empty layout; 0
        // rooms with non-null data shows the empty layout and hides the scroll view, whatever the
        // status; 0 rooms with null data, or rooms with a non-SUCCESS status, hides both.
        if (dirtyFlagsContent != 0) {
            // read roomEmpty ? detailState.loadResult.value.data != null : false
            roomEmptyShowEmpty = (roomEmpty) ? (detailStateLoadResultValueDataJavaLangObjectNotNull) : (false);
            // read status == SUCCESS ? detailState.detail.value.rooms.size() > 0 : false
            dataLoadedShowContent = (detailStateLoadResultValueStatusSUCCESS) ? (dataLoaded) : (false);
        }

        // The callback is final, so it is handed to the loading include only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.includedToolbarBinding.setProgressState(mBackClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.includedToolbarBinding.setResource(detailStateLoadResultValue2);
        }
        if (dirtyFlagsContent != 0) {

            BindingAdapters.setVisibleGone(this.mScrollView, dataLoadedShowContent);
            BindingAdapters.setVisibleGone(this.mEmptyLayout, roomEmptyShowEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The detail value, which may be null, goes to footerBinding whenever the detail, the
            // model or the full-invalidate bit is set.
            this.footerBinding.setLetDetail(detailStateDetailValue);
        }
        // Included bindings run in the same pass, so their views match the values just pushed into
        // them.
        executeBindingsOn(footerBinding);
        executeBindingsOn(includedToolbarBinding);
    }
    // callback impls
    @Override
    public final void onPosition(int position) {
        // localize variables for thread safety
        // pageState
        ActionCallback pageState = this.pageState;
        // pageState != null
        boolean pageStateJavaLangObjectNull = false;


        // The id is not used; the click is forwarded only when a page callback has been set, and a
        // null pageState makes it a no-op.
        pageStateJavaLangObjectNull = (pageState) != (null);
        if (pageStateJavaLangObjectNull) {


            pageState.onAction();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): detailState.detail
        flag 1 (0x2L): viewFooter
        flag 2 (0x4L): detailState.loadResult
        flag 3 (0x8L): loading state include
        flag 4 (0x10L): pageState
        flag 5 (0x20L): detailState
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): !detailState.loadResult.value.status == com.dratavia.dolphin.vo.Status.SUCCESS
        flag 8 (0x100L): detailState.loadResult.value.status == com.dratavia.dolphin.vo.Status.SUCCESS
        flag 9 (0x200L): !roomEmpty
        flag 10 (0x400L): roomEmpty
    flag mapping end*/
}
