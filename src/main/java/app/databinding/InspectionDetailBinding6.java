/*
 * Binds views to an InspectionViewModel and a presenter. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the LiveData the bits point at, and re-registers observers. It then pushes text,
 * colour and visibility into the views and into the included loading_state binding. Detail status,
 * recordType and taskId combine through extra local flag bits to decide which of submitButton,
 * loadingGroup and emptyGroup show, while clicks come back through onPosition and onItemClick and
 * edits in inputText flow back into the content LiveData.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;
import com.dratavia.dolphin.rg.R;
import app.common.util.CommonUtils;
import app.util.ColorUtil;

/**
 * Implements both callback interfaces so the listener objects built in the constructor with this
 * as callback can reach this binding, which then forwards to whichever presenter or view model it
 * holds at that moment.
 */
public class InspectionDetailBinding6 extends FormListBinding implements app.listener.PositionAction.PositionCallback, app.listener.PositionClickListener.ItemClickListener  {

    /**
     * Tells mapBindings that the view at binding index 2 holds an included loading_state layout
     * whose binding goes into slot 15.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 16 to 29, for views that carry no binding expression and
     * are found only by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 30 binding slots that mapBindings fills in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(2,
            new String[] {"loading_state"},
            new int[] {15},
            new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 16);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view64, 17);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView35, 18);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.barrier8, 19);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv_info, 20);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view69, 21);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view66, 22);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view67, 23);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView37, 24);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView130, 25);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 26);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view51, 27);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view94, 28);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.barrier9, 29);
    }
    /**
     * Pending-change bits: 0x1 inspectionDetail, 0x2 isEditable, 0x4 recordType, 0x8 content, 0x10
     * submitResult, 0x20 includedBar, 0x40 presenter, 0x80 viewModel, 0x100 full rebind. It starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x100. Bits from
     * 0x200 up exist only in the local copy inside executeBindings. All access is under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    /**
     * Binding index 2, the parent view in which sIncludes places the loading_state include.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * Shown only while the submit result has status SUCCESS, as set near the end of
     * executeBindings.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    @Nullable
    public final presenters.ActionCallback backClickListener;
    /**
     * Set on saveButton; its number 1 matches the submit case in onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    /**
     * Set on resetButton; its number 2 matches the onRemarkChanged case in onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public InspectionDetailBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into 30 slots: tagged views with expressions,
        // the include at 15, and the id-only views at 16 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private InspectionDetailBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, ids 0 to 5, which must line up with the
        // cases in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (app.databinding.LoadingStateBinding) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[28]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.saveButton.setTag(null);
        this.resetButton.setTag(null);
        this.submitButton.setTag(null);
        this.inputText.setTag(null);
        this.emptyGroup.setTag(null);
        this.contentGroup.setTag(null);
        this.loadingGroup.setTag(null);
        // Makes this binding the container of the include, so a rebind requested by the include is
        // routed through this binding.
        setContainedBinding(this.includedBar);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.middleList.setTag(null);
        this.bottomList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.backClickListener = new app.listener.PositionAction(this, 3);
        this.firstClickListener = new app.listener.PositionClickListener(this, 1);
        this.secondClickListener = new app.listener.PositionClickListener(this, 2);
        // Schedules the first full bind with bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every mask that executeBindings tests
                // against stored bits, so it alone forces a complete pass.
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated as well, so its own views are rebound from scratch too.
        this.includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings ends by
        // running it.
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 3 and 31 are the variable ids for presenter and viewModel; any other id returns
            // false so the caller knows the variable was not taken.
            if (3 == variableId) {
                setPresenter((presenters.ActionCallback) variable);
            }
            else if (31 == variableId) {
                setViewModel((inspection.InspectionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable presenters.ActionCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x40 is tested by no block of executeBindings. onPosition reads mPresenter at click
            // time, so a new presenter takes effect without any view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable inspection.InspectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every stored-bit mask, so a new view model makes executeBindings
            // re-read each LiveData and register every observer on the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration, and LiveData reports fieldId 0. Returning
        // true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInspectionDetail((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.InspectionDetail>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRecordType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitResult((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource>) object, fieldId);
            case 5 :
                return onChangeIncludedBar((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper below sets one stored bit for its local field id: 0 sets 0x1, 1 sets 0x2, 2 sets
     * 0x4, 3 sets 0x8 and 4 sets 0x10.
     */
    private boolean onChangeViewModelInspectionDetail(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.InspectionDetail> ViewModelInspectionDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRecordType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitResult(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource> ViewModelSubmitResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 is tested by no block in executeBindings; the rebind it causes still reaches
     * executeBindingsOn(includedBar) at the end.
     */
    private boolean onChangeIncludedBar(app.databinding.LoadingStateBinding IncludedBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock; a change arriving during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass sees one instance even if
        // setViewModel runs meanwhile.
        inspection.InspectionViewModel viewModel = this.mViewModel;
        boolean viewModelInspectionDetailStatusInt30 = false;
        boolean viewModelInspectionDetailStatusInt50 = false;
        java.lang.String viewModelInspectionDetailDeviceName = null;
        boolean isEditableViewModelIsEditableGetValue = false;
        boolean isEditableViewModelIsEditableGetValueInverse = false;
        java.lang.String viewModelContentGetValue = null;
        java.lang.String viewModelContentLengthText = null;
        int viewModelContentLengthColor = 0;
        boolean applyResourceGetStatusSUCCESS = false;
        com.dratavia.dolphin.vo.Resource viewModelSubmitResultGetValue = null;
        java.lang.String viewModelRemarkText = null;
        boolean viewModelRemarkTextNotNull = false;
        androidx.lifecycle.LiveData viewModelRecordType = null;
        java.lang.Integer viewModelRecordTypeGetValue = null;
        boolean viewModelRecordTypeInt2 = false;

        // 0x19f covers each LiveData bit except the include, plus viewModel and full rebind; a
        // change to only the presenter or only the include skips all reads.
        if ((dirtyFlags & 0x19fL) != 0) {
            // 0x185 means detail, recordType, viewModel or full rebind. recordType is included
            // because the status-50 branch below depends on it.
            if ((dirtyFlags & 0x185L) != 0) {
                // read viewModel.inspectionDetail
                androidx.lifecycle.LiveData viewModelInspectionDetail = null;
                if (viewModel != null) {
                    viewModelInspectionDetail = viewModel.getInspectionDetail();
                }
                // Ties this LiveData to local field id 0, so its changes come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelInspectionDetail);
                com.dratavia.dolphin.vo.InspectionDetail viewModelInspectionDetailGetValue = null;
                if (viewModelInspectionDetail != null) {
                    viewModelInspectionDetailGetValue = (com.dratavia.dolphin.vo.InspectionDetail) viewModelInspectionDetail.getValue();
                }
                // A missing view model or detail leaves status 0, which is neither 30 nor 50.
                int viewModelInspectionDetailStatus = 0;
                if (viewModelInspectionDetailGetValue != null) {
                    // read viewModel.inspectionDetail.getValue().status
                    viewModelInspectionDetailStatus = viewModelInspectionDetailGetValue.getStatus();
                }
                // Status 30 matters only to middleList, so it is computed only when 0x181 holds.
                viewModelInspectionDetailStatusInt30 = (dirtyFlags & 0x181L) != 0 && viewModelInspectionDetailStatus == 30;
                viewModelInspectionDetailStatusInt50 = viewModelInspectionDetailStatus == 50;
                // Bits from 0x200 up record which side of a condition was taken, so later blocks
                // read only what that side needs. Status 50 sets 0x400 and 0x100000; any other
                // status sets 0x200 and 0x80000.
                if (viewModelInspectionDetailStatusInt50) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                // 0x4000 or 0x2000 repeats the status choice for the 0x181 case; 0x2000 is what
                // sends the taskId read below when only the detail changed.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelInspectionDetailStatusInt50) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // titleText gets null, not an older name, when the detail is missing.
                if ((dirtyFlags & 0x181L) != 0 && viewModelInspectionDetailGetValue != null) {
                    // read viewModel.inspectionDetail.getValue().deviceName
                    viewModelInspectionDetailDeviceName = viewModelInspectionDetailGetValue.getDeviceName();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.isEditable
                androidx.lifecycle.LiveData viewModelIsEditable = null;
                if (viewModel != null) {
                    viewModelIsEditable = viewModel.isEditable();
                }
                updateLiveDataRegistration(1, viewModelIsEditable);
                // Local field id 1. A null LiveData or null value unboxes to false, which hides
                // contentGroup and shows bottomList.
                isEditableViewModelIsEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditable != null ? (java.lang.Boolean) viewModelIsEditable.getValue() : null);
                isEditableViewModelIsEditableGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(!isEditableViewModelIsEditableGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.content
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                }
                // Local field id 3.
                updateLiveDataRegistration(3, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGetValue = viewModelContent.getValue();
                }
                // Example: content "hello" gives length 5, text built from "5", and the colour
                // resource chosen for 5 against 500. Null content counts as length 0.
                int viewModelContentLength = 0;
                if (viewModelContentGetValue != null) {
                    viewModelContentLength = viewModelContentGetValue.length();
                }
                // colour resource for the current length against the 500 character limit
                int viewModelContentLengthColorRes = ColorUtil.getStateColor(viewModelContentLength, 500);
                java.lang.StringBuilder viewModelContentLengthBuilder = new java.lang.StringBuilder().append(viewModelContentLength);
                viewModelContentLengthText = CommonUtils.appendResString(this.subtitleText, R.string.full_text_size, viewModelContentLengthBuilder);
                // Turns the colour resource id into a colour int through the root view's context,
                // which setTextColor needs.
                viewModelContentLengthColor = ContextCompat.getColor(getRoot().getContext(), viewModelContentLengthColorRes);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.submitResult
                androidx.lifecycle.LiveData viewModelSubmitResult = null;
                if (viewModel != null) {
                    // dataResult is read as a field; whatever LiveData it holds at this moment is
                    // what gets observed under local field id 4.
                    viewModelSubmitResult = viewModel.dataResult;
                }
                updateLiveDataRegistration(4, viewModelSubmitResult);
                if (viewModelSubmitResult != null) {
                    viewModelSubmitResultGetValue = (com.dratavia.dolphin.vo.Resource) viewModelSubmitResult.getValue();
                }
                com.dratavia.dolphin.vo.Status viewModelSubmitResultStatus = null;
                if (viewModelSubmitResultGetValue != null) {
                    viewModelSubmitResultStatus = viewModelSubmitResultGetValue.getStatus();
                }
                // read viewModel.submitResult.getValue().status == com.dratavia.dolphin.vo.Status.SUCCESS
                applyResourceGetStatusSUCCESS = viewModelSubmitResultStatus == com.dratavia.dolphin.vo.Status.SUCCESS;
            }
            // taskId is a plain field, not LiveData. It is read only when the view model or
            // everything is rebound, so changing it alone updates nothing.
            if ((dirtyFlags & 0x180L) != 0) {
                // read viewModel.taskId
                if (viewModel != null) {
                    viewModelRemarkText = viewModel.getTaskId();
                }
                viewModelRemarkTextNotNull = viewModelRemarkText != null;
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (viewModelRemarkTextNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // For a status other than 50, 0x40000 means taskId is set and 0x20000 means it is
                // null; only 0x40000 later lets loadingGroup show for a recordType other than 2.
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (viewModelRemarkTextNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // 0x400 is the status-50 side; 0x80000 and 0x2000 are the other side.
        if ((dirtyFlags & 0x82400L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                // read viewModel.recordType
                if (viewModel != null) {
                    viewModelRecordType = viewModel.getRecordType();
                }
                // Local field id 2 is registered here on the status-50 path; the 0x41000 block
                // registers it on the taskId path.
                updateLiveDataRegistration(2, viewModelRecordType);
                if (viewModelRecordType != null) {
                    viewModelRecordTypeGetValue = (java.lang.Integer) viewModelRecordType.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recordType.getValue()) == 2
                viewModelRecordTypeInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecordTypeGetValue) == 2;
            }
            // For any status other than 50, visibility depends on whether taskId is set, so it
            // is read here even when only the detail changed.
            if ((dirtyFlags & 0x82000L) != 0) {
                // read viewModel.taskId
                if (viewModel != null) {
                    viewModelRemarkText = viewModel.getTaskId();
                }
                viewModelRemarkTextNotNull = viewModelRemarkText != null;
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (viewModelRemarkTextNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (viewModelRemarkTextNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // status == 50 && recordType == 2
        boolean viewModelStatusInt50RecordTypeInt2 = false;
        // 0x10000 marks status 50 with recordType 2. 0x8000 marks every other case, and those
        // cases fall back to taskId below.
        if ((dirtyFlags & 0x185L) != 0) {
            // Example: status 50 with recordType 2 gives true and sets 0x10000; status 50 with
            // recordType 1, or status 30, gives false and sets 0x8000.
            viewModelStatusInt50RecordTypeInt2 = viewModelInspectionDetailStatusInt50 ? viewModelRecordTypeInt2 : false;
            if (viewModelStatusInt50RecordTypeInt2) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        boolean emptyGroupVisible = false;
        if ((dirtyFlags & 0x181L) != 0) {
            // emptyGroup shows for status 50, or whenever taskId is set.
            emptyGroupVisible = viewModelInspectionDetailStatusInt50 ? true : viewModelRemarkTextNotNull;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read viewModel.taskId != null
            viewModelRemarkTextNotNull = (viewModel != null ? viewModel.getTaskId() : viewModelRemarkText) != null;
            if (viewModelRemarkTextNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModelRemarkTextNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        boolean viewModelRecordTypeNot2 = false;
        // Needed only when taskId is set. 0x1000 asks whether recordType is 2 (for the submit
        // button); 0x40000 asks whether it is not 2 (for the loading group).
        if ((dirtyFlags & 0x41000L) != 0) {
            // read viewModel.recordType
            if (viewModel != null) {
                viewModelRecordType = viewModel.getRecordType();
            }
            updateLiveDataRegistration(2, viewModelRecordType);
            // When the LiveData is null, the value read on the status-50 path is used instead, and
            // null unboxes to 0.
            int viewModelRecordTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecordType != null ? (java.lang.Integer) viewModelRecordType.getValue() : viewModelRecordTypeGetValue);
            // Example: status 0, taskId set and recordType 1 set 0x40000 and give true here, so
            // loadingGroup shows.
            viewModelRecordTypeNot2 = (dirtyFlags & 0x40000L) != 0 && viewModelRecordTypeValue != 2;
            if ((dirtyFlags & 0x1000L) != 0) {
                viewModelRecordTypeInt2 = viewModelRecordTypeValue == 2;
            }
        }
        // The taskId-based recordType tests count only on the paths that asked for them: without
        // 0x8000, or without a taskId, they are forced to false.
        if ((dirtyFlags & 0x8000L) == 0 || !viewModelRemarkTextNotNull) {
            viewModelRecordTypeInt2 = false;
        }
        if ((dirtyFlags & 0x80000L) == 0 || !viewModelRemarkTextNotNull) {
            viewModelRecordTypeNot2 = false;
        }
        // Worked cases. Status 50 with recordType 2 shows both views; status 50 with recordType 1
        // shows only loadingGroup. Status 0 with taskId set shows loadingGroup for recordType
        // 1 and submitButton for recordType 2. Status 0 without taskId shows neither.
        boolean loadingGroupVisible = false;
        boolean submitButtonVisible = false;
        if ((dirtyFlags & 0x185L) != 0) {
            loadingGroupVisible = viewModelInspectionDetailStatusInt50 ? true : viewModelRecordTypeNot2;
            // So submitButton shows only for recordType 2, and then only with status 50 or with a
            // taskId set.
            submitButtonVisible = viewModelStatusInt50RecordTypeInt2 ? true : viewModelRecordTypeInt2;
        }
        // Listeners and the text watcher are wired only on a full rebind, since the same objects
        // are used for the life of the binding.
        if ((dirtyFlags & 0x100L) != 0) {
            this.saveButton.setOnClickListener(firstClickListener);
            this.resetButton.setOnClickListener(secondClickListener);
            // Hooks inputTextandroidTextAttrChanged so each edit is written back to content. That
            // write sets 0x8 and rebinds, and TextViewBindingAdapter.setText leaves the field
            // alone when its text already matches, so the round trip does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextandroidTextAttrChanged);
            // Hands the include the listener built with this class as its callback.
            this.includedBar.setProgressState(backClickListener);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            BindingAdapters.setVisible(this.submitButton, submitButtonVisible);
            BindingAdapters.setVisible(this.loadingGroup, loadingGroupVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelContentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelContentLengthText);
            this.subtitleText.setTextColor(viewModelContentLengthColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setVisible(this.emptyGroup, emptyGroupVisible);
            // middleList shows only for status 30.
            BindingAdapters.setVisible(this.middleList, viewModelInspectionDetailStatusInt30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelInspectionDetailDeviceName);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.setVisible(this.contentGroup, isEditableViewModelIsEditableGetValue);
            BindingAdapters.setVisible(this.bottomList, isEditableViewModelIsEditableGetValueInverse);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.includedBar.setResource(viewModelSubmitResultGetValue);
            // The include receives the resource as is, null included; scrollView shows only for
            // SUCCESS, so any other status or a null result hides it.
            BindingAdapters.setVisible(this.scrollView, applyResourceGetStatusSUCCESS);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // footerText shows whenever taskId is non-null, even if it is empty.
            BindingAdapters.setVisible(this.footerText, viewModelRemarkTextNotNull);
        }
        // Runs the include's pending bindings after the setters above, so it binds with the values
        // just passed to it.
        executeBindingsOn(includedBar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onPosition(int index) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        presenters.ActionCallback presenter = this.mPresenter;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);


        // The index is ignored; with no presenter set the click does nothing.
        if (presenterJavaLangObjectNull) {
            presenter.onAction();
        }
    }
    @Override
    public final void onItemClick(int index, View object) {
        // Index 1 calls submit and index 2 calls onRemarkChanged with "1"; any other index, or a
        // missing view model, does nothing.
        switch (index) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                inspection.InspectionViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                inspection.InspectionViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemarkChanged("1");
                }
                break;
            }
        }
    }
    /**
     * Inverse side of the two-way binding on inputText, called through the text watcher set in
     * executeBindings.
     */
    public InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.content
            java.lang.String inputTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // viewModel
            inspection.InspectionViewModel viewModel = InspectionDetailBinding6.this.mViewModel;
            // With no view model or no content LiveData the edit is dropped.
            if (viewModel != null) {
                // viewModel.content
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = viewModel.getContent();
                if (viewModelContent != null) {
                    // setValue updates at once and fires onChangeViewModelContent, so the length
                    // counter on subtitleText follows each keystroke.
                    viewModelContent.setValue(inputTextGetTextString);
                }
            }
        }
    };

}
