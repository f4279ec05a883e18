/*
 * Binds the inspection detail screen to an InspectionDetailViewModel2 and an action callback.
 * executeBindings reads the view model's resource LiveData to decide whether the scrollable
 * content shows. It reads the detail LiveData to fill the time, handler, device, record text,
 * picture list and patrol-time views, and recomputes each part only when its dirty bits are set.
 * The included loading-state layout receives the resource and, on the initial bind, a click
 * handler whose onPosition forwards to the callback's onAction. Setters and change callbacks OR
 * bits into mDirtyFlags under the lock and request a rebind, and executeBindings takes and clears
 * them.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.inspection.viewmodel.InspectionDetailViewModel2;
import app.listener.PositionAction;
import app.util.DateUtils;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.InspectionDetail;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;

public class InspectionDetailBinding3 extends StatsOverviewBinding implements PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, hosts the loading_state include at slot 11; 21 is the total count of
        // mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
                new String[] {"loading_state"},
                new int[] {11},
                new int[] {R.layout.loading_state});
        // Views with no binding expressions are found by id, at slots 12 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.iv_locate, 14);
        sViewsWithIds.put(R.id.textView11, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.cl_phone, 17);
        sViewsWithIds.put(R.id.imageView80, 18);
        sViewsWithIds.put(R.id.textView293, 19);
        sViewsWithIds.put(androidx.media.R.id.line1, 20);
    }
    /**
     * All bits are set at first so the binding counts as pending until invalidateAll narrows it to
     * 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView actionText;
    // listeners
    @Nullable
    public final ActionCallback clickHandler;

    public InspectionDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private InspectionDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0 to 2 in onFieldChange; the
        // superclass receives the views that hold the bound text and visibility.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[17], (ImageView) bindings[18]
                , (ImageView) bindings[14], (View) bindings[20], (View) bindings[16]
                , (LoadingStateBinding) bindings[11], (RecyclerView) bindings[10], (TextView) bindings[3]
                , (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[9]
                , (TextView) bindings[2], (TextView) bindings[19], (Toolbar) bindings[12]
                , (ConstraintLayout) bindings[13]
        );
        // Clears the tags mapBindings used to find each bound view.
        this.summaryLayout.setTag(null);
        // Ties the loading-state include to this binding so executeBindingsOn below can drive it.
        setContainedBinding(this.headerInfo);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[6];
        this.contentText.setTag(null);
        this.actionText = (TextView) bindings[8];
        this.actionText.setTag(null);
        this.itemList.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new PositionAction(this, 1);
        // Must run last, because it flags the initial bind and requests a rebind that reads the
        // fields above.
        invalidateAll();
    }

    // view listeners
    @Override
    public final void onPosition(int position) {
        // Read once into a local; if no callback is set, the click does nothing.
        ActionCallback stateExecute = mState;
        if (stateExecute != null) {
            stateExecute.onAction();
        }
    }
    @Override
    public void setState(@Nullable ActionCallback State) {
        // The callback is read at click time in onPosition, not in executeBindings.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /*
     * Dirty flags: 0x1 resource data, 0x2 detail, 0x4 loading state include, 0x8 state,
     * 0x10 view model, 0x20 initial bind; higher bits are internal branch flags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step keeps bits set during the update for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InspectionDetailViewModel2 viewModel = this.mStatsData;
        // Initialized at declaration because only the detail branch below assigns them.
        boolean hasStartTime = false;
        String dealUser = null;
        boolean isSuccess;
        boolean hasRecordContent;
        String patrolTime;
        boolean hasRecordPic;
        String actionLabel;
        Resource resource;
        String recordContent;
        String deviceName;
        String recordTimeText;
        // Mask 0x33 is resource data, detail, view model and initial bind; 0x31 drops the detail
        // bit for the resource part, and 0x32 drops the resource bit for the detail part.
        if ((0x33L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData resourceData;
                if (viewModel != null) {
                    resourceData = viewModel.dataResult;
                } else {
                    resourceData = null;
                }
                // Slot 0 makes later resource changes call onChangeStatsDataResourceData, which
                // sets 0x1.
                updateLiveDataRegistration(0, resourceData);
                if (resourceData != null) {
                    resource = (Resource) resourceData.getValue();
                } else {
                    resource = null;
                }
                Status status;
                if (resource != null) {
                    status = resource.getStatus();
                } else {
                    resource = null;
                    status = null;
                }
                // Only a SUCCESS status shows the content; any other status, or no resource yet,
                // gives false.
                isSuccess = status == Status.SUCCESS;
            } else {
                resource = null;
                isSuccess = false;
            }
            long detailFlags = dirtyFlags & 0x32L;
            if (detailFlags != 0L) {
                LiveData detail;
                if (viewModel != null) {
                    detail = viewModel.getDetail();
                } else {
                    detail = null;
                }
                // Slot 1 makes later detail changes call onChangeStatsDataDetail, which sets 0x2.
                updateLiveDataRegistration(1, detail);
                InspectionDetail detailValue;
                if (detail != null) {
                    detailValue = (InspectionDetail) detail.getValue();
                } else {
                    detailValue = null;
                }
                String recordPic;
                String work;
                long recordTime;
                long startTime;
                long endTime;
                // With no detail yet, times default to 0 and strings to null, so the text views
                // are cleared.
                if (detailValue != null) {
                    dealUser = detailValue.getDealUser();
                    recordContent = detailValue.getRecordContent();
                    endTime = detailValue.getEndTime();
                    startTime = detailValue.getStartTime();
                    recordPic = detailValue.getRecordPic();
                    recordTime = detailValue.getRecordTime();
                    work = detailValue.isWork();
                    deviceName = detailValue.getDeviceName();
                } else {
                    endTime = 0L;
                    startTime = 0L;
                    recordTime = 0L;
                    work = null;
                    dealUser = null;
                    recordContent = null;
                    recordPic = null;
                    deviceName = null;
                }
                int recordContentLength = recordContent != null ? recordContent.length() : 0;
                String endTimeText = DateUtils.formatDate(endTime);
                // A start time of 0, as in the no-detail case, hides the patrol-time views.
                hasStartTime = startTime > 0L;
                String startTimeText = DateUtils.formatDate(startTime);
                recordTimeText = DateUtils.formatDateTimeSeconds(recordTime);
                // work is compared as the string "0"; null or any other value counts as not
                // normal. For example, "0" selects the inspection_manage_condition label and "1"
                // the report label.
                boolean isNormal = "0".equals(work);
                if (detailFlags != 0L) {
                    dirtyFlags |= isNormal ? 512L : 256L;
                }
                int recordPicLength = recordPic != null ? recordPic.length() : 0;
                hasRecordContent = recordContentLength > 0;
                // The patrol_time string is filled with the formatted start and end dates as its
                // arguments, in that order.
                patrolTime = String.format(labelText.getResources().getString(R.string.patrol_time), startTimeText, endTimeText);
                Resources resources;
                int labelId;
                if (isNormal) {
                    resources = actionText.getResources();
                    labelId = R.string.inspection_manage_condition;
                } else {
                    resources = actionText.getResources();
                    labelId = R.string.report;
                }
                actionLabel = resources.getString(labelId);
                hasRecordPic = recordPicLength > 0;
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= hasRecordContent ? 128L : 64L;
                }
            } else {
                recordContent = null;
                patrolTime = null;
                recordTimeText = null;
                actionLabel = null;
                deviceName = null;
                hasRecordPic = false;
                hasRecordContent = false;
            }
        } else {
            recordContent = null;
            patrolTime = null;
            recordTimeText = null;
            actionLabel = null;
            resource = null;
            deviceName = null;
            hasRecordPic = false;
            isSuccess = false;
            hasRecordContent = false;
        }
        long detailFlags = 0x32L & dirtyFlags;
        // The summary block shows when there is record text or a picture; for example, empty text
        // with a non-empty picture string still shows it.
        boolean showSummary = detailFlags != 0L ? hasRecordContent ? true : hasRecordPic : false;
        if (detailFlags != 0L) {
            // All detail-driven views update together whenever a 0x32 bit is set, so each branch
            // above must supply a value for every one of them.
            BindingAdapters.setVisible(this.summaryLayout, showSummary);
            TextViewBindingAdapter.setText(this.timeText, recordTimeText);
            TextViewBindingAdapter.setText(this.contentText, dealUser);
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
            BindingAdapters.setVisible(this.itemList, hasRecordPic);
            BindingAdapters.setVisible(this.valueText, hasStartTime);
            TextViewBindingAdapter.setText(this.labelText, patrolTime);
            BindingAdapters.setVisible(this.labelText, hasStartTime);
            TextViewBindingAdapter.setText(this.countText, recordContent);
            BindingAdapters.setVisible(this.countText, hasRecordContent);
            TextViewBindingAdapter.setText(this.dateText, deviceName);
        }
        // Only on the initial bind does the loading-state include get clickHandler, whose action
        // reaches onPosition and then the state callback.
        if ((0x20L & dirtyFlags) != 0L) {
            this.headerInfo.setProgressState(this.clickHandler);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The include shows the resource's state, while the scroll view appears only on
            // SUCCESS.
            this.headerInfo.setResource(resource);
            BindingAdapters.setVisible(this.scrollView, isSuccess);
        }
        // Runs the include's bindings after its inputs have been set above.
        ViewDataBinding.executeBindingsOn(this.headerInfo);
    }
    @Override
    public void setStatsData(@Nullable InspectionDetailViewModel2 StatsData) {
        // Bit 0x10 is in 0x33, 0x31 and 0x32, so a new view model refetches and re-registers both
        // LiveData fields.
        this.mStatsData = StatsData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the loading-state include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which every mask in executeBindings includes,
                // forcing a full recompute plus the one-time handler setup.
                mDirtyFlags = 0x20L;
        }
        headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are handled, one for the state callback and one for the view model; any
        // other id returns false.
        if (3 == variableId) {
            setState((ActionCallback) variable);
        }
        else if (32 == variableId) {
            setStatsData((InspectionDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the view model's LiveData registered in executeBindings, and slot 2 is
        // the loading-state include; returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsDataResourceData((MutableLiveData<Resource>) object, fieldId);
            case 1 :
                return onChangeStatsDataDetail((MutableLiveData<InspectionDetail>) object, fieldId);
            case 2 :
                return onChangeHeaderInfo((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeStatsDataResourceData(MutableLiveData<Resource> StatsDataResourceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsDataDetail(MutableLiveData<InspectionDetail> StatsDataDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfo(LoadingStateBinding HeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes its LiveData under the same lifecycle owner as this binding.
        this.headerInfo.setLifecycleOwner(lifecycleOwner);
    }
}
