/*
 * Binds a patrol-point detail screen to a view model that exposes two LiveData sources, a loading
 * result and the point's detail, and to a presenter that is called back from the included
 * loading-state layout. The constructor maps 29 view slots, adopts the included loading-state
 * binding and creates the callback once. Each setter or LiveData change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings snapshots those bits, recomputes only the values whose
 * inputs are dirty, and writes texts, a text color and visibilities to the views. The detail's
 * status code picks the status text, its color and whether the record time is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.util.DateUtils;
import app.viewmodel.PatrolDotDetailViewModel;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.patrol.model.PatrolPlanDotDetailBean;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;
import presenters.ActionCallback;

import java.util.List;

public class PatrolDotDetailBinding extends PatrolDotDetailBaseBinding implements PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView9;
    /**
     * Created once in the constructor and passed to the loading-state binding on a full rebind;
     * its calls arrive in onPosition.
     */
    @Nullable
    public final ActionCallback mCallback2;

    /**
     * Input bits: 0x1 result LiveData, 0x2 detail LiveData, 0x4 included loading-state binding,
     * 0x8 presenter, 0x10 view model, 0x20 full rebind. executeBindings also ORs derived bits into
     * its local copy: 0x40/0x80 repair pictures absent/present, 0x100/0x200 record pictures
     * absent/present, 0x400/0x800 status not "60"/"60". It starts with all bits set until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        // 29 slots; the root in slot 0 includes the loading-state layout, whose binding is slot
        // 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0,
                new String[]{"loading_state"},
                new int[]{15},
                new int[]{R.layout.loading_state});
        // Slots 16 to 28 are found by view id, and slots 0 to 15 come from binding tags in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.iv_locate, 18);
        sViewsWithIds.put(R.id.textView108, 19);
        sViewsWithIds.put(R.id.textView109, 20);
        sViewsWithIds.put(R.id.textView11, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.imageView78, 23);
        sViewsWithIds.put(R.id.rv_key_point, 24);
        sViewsWithIds.put(androidx.media.R.id.line1, 25);
        sViewsWithIds.put(R.id.rv_patrol, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.rv_repair, 28);
    }

    public PatrolDotDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor
    private PatrolDotDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 is the result LiveData, 1 is the detail
        // LiveData and 2 is the included loading-state binding, matching onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (ImageView) bindings[23]
                , (ImageView) bindings[18]
                , (View) bindings[25]
                , (View) bindings[27]
                , (LoadingStateBinding) bindings[15]
                , (RecyclerView) bindings[24]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[28]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (Toolbar) bindings[16]
                , (ConstraintLayout) bindings[17]
                , (View) bindings[22]
        );
        // Clears the tags that mapBindings used to find the bound views.
        this.recordLayout.setTag(null);
        this.repairLayout.setTag(null);
        // Makes the loading-state binding a child, so hasPendingBindings, invalidateAll and
        // setLifecycleOwner also reach it.
        setContainedBinding(this.loadingState);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBuildingAddr.setTag(null);
        this.tvRecordContent.setTag(null);
        this.tvRepairContent.setTag(null);
        this.tvStatusGone.setTag(null);
        this.tvWorkAddress.setTag(null);
        this.tvWorkName.setTag(null);
        this.userInfoLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionAction(this, 1);
        // Sets only the full-rebind bit before any variable is bound.
        invalidateAll();
    }

    @Override
    public final void onPosition(int callbackArg_0) {
        // localize variables for thread safety
        ActionCallback presenter = mPresenter;
        // The presenter is copied into a local at call time, so a concurrent setPresenter cannot
        // null it between the check and the call. The position argument is ignored.
        if (presenter != null) {
            presenter.onAction();
        }
    }

    public void setPresenter(@Nullable ActionCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // executeBindings tests no 0x8 bit, because onPosition reads the current presenter on
            // each call; the bit still keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x8L;
        }
        // 3 is the variable id that setVariable routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so changes made during this pass set
        // fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PatrolDotDetailViewModel viewModel = this.viewModel;
        String recordContent;
        String buildingAddr;
        boolean statusQualified;
        boolean hasFactUser;
        boolean hasRecordPics;
        boolean hasRepairPics;
        int statusColor;
        Resource result;
        boolean resultSuccess;
        String statusText;
        String pointName;
        String factUser;
        String pointAddr;
        String recordTimeText;
        String status;
        boolean hasRepairContent;
        String patrolTimeText;
        String repairContent;
        boolean hasRecordContent;
        // 0x33 is result (0x1), detail (0x2), view model (0x10) or full rebind (0x20). A presenter
        // or loading-state change alone skips all value computation.
        if ((dirtyFlags & 0x33L) != 0L) {
            // 0x31 leaves out the detail bit, so a detail change alone does not re-read the
            // result.
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData viewModelResult;
                if (viewModel != null) {
                    viewModelResult = viewModel.dataResult;
                } else {
                    viewModelResult = null;
                }
                // Registering this LiveData as local field 0 makes its later emissions call
                // onFieldChange; passing null drops the earlier registration.
                updateLiveDataRegistration(0, viewModelResult);
                if (viewModelResult != null) {
                    result = (Resource) viewModelResult.getValue();
                } else {
                    result = null;
                }
                Status resultStatus;
                if (result != null) {
                    resultStatus = result.getStatus();
                } else {
                    resultStatus = null;
                }
                // True only for Status.SUCCESS. A null view model, result or status gives false,
                // which hides the scroll view further down.
                resultSuccess = resultStatus == Status.SUCCESS;
            } else {
                result = null;
                resultSuccess = false;
            }
            // 0x32 is detail, view model or full rebind.
            long dotDetailDirty = dirtyFlags & 0x32L;
            if (dotDetailDirty != 0L) {
                LiveData viewModelDotDetail;
                if (viewModel != null) {
                    viewModelDotDetail = viewModel.getDotDetail();
                } else {
                    viewModelDotDetail = null;
                }
                // Same registration as above, for the detail LiveData as local field 1.
                updateLiveDataRegistration(1, viewModelDotDetail);
                PatrolPlanDotDetailBean dotDetail;
                if (viewModelDotDetail != null) {
                    dotDetail = (PatrolPlanDotDetailBean) viewModelDotDetail.getValue();
                } else {
                    dotDetail = null;
                }
                long endTime;
                long startTime;
                long recordTime;
                List<String> recordPics;
                List<String> repairPics;
                if (dotDetail != null) {
                    recordContent = dotDetail.getRecordContent();
                    endTime = dotDetail.getEndTime();
                    buildingAddr = dotDetail.getBuildingAddr();
                    factUser = dotDetail.getFactUser();
                    pointAddr = dotDetail.getPointAddr();
                    startTime = dotDetail.getStartTime();
                    recordTime = dotDetail.getRecordTime();
                    recordPics = dotDetail.getRecordPics();
                    repairPics = dotDetail.getRepairPics();
                    repairContent = dotDetail.getRepairContent();
                    status = dotDetail.getStatus();
                    pointName = dotDetail.getPointName();
                } else {
                    // With no detail, the times fall back to 0 and every text to null, and the
                    // times are still formatted below.
                    endTime = 0L;
                    startTime = 0L;
                    recordTime = 0L;
                    pointName = null;
                    status = null;
                    recordContent = null;
                    buildingAddr = null;
                    factUser = null;
                    pointAddr = null;
                    recordPics = null;
                    repairPics = null;
                    repairContent = null;
                }
                // Null strings and lists count as length or size 0, so null and empty both count
                // as absent.
                int recordContentLength = recordContent != null ? recordContent.length() : 0;
                String endTimeText = DateUtils.formatHourMinute(endTime);
                String startTimeText = DateUtils.formatHourMinute(startTime);
                recordTimeText = DateUtils.formatTimeWithSeconds(recordTime);
                // With the literal first, a null status gives false instead of throwing.
                statusQualified = "60".equals(status);
                int statusColorRes;
                // A switch on a null String would throw, hence the separate null branch. Any code
                // other than "60" or "50", and null too, takes the waiting color.
                if (status != null) {
                    switch (status) {
                        case "60":
                            statusColorRes = R.color.colorGreen;
                            break;
                        case "50":
                            statusColorRes = R.color.colorRecord;
                            break;
                        default:
                            statusColorRes = R.color.colorStateWait;
                            break;
                    }
                } else {
                    statusColorRes = R.color.colorStateWait;
                }
                // Four known codes get fixed texts. Any other non-null code gets an empty string,
                // while a null status leaves the text null.
                if (status != null) {
                    switch (status) {
                        case "60":
                            statusText = "\u5408\u683c";
                            break;
                        case "50":
                            statusText = "\u8d85\u65f6";
                            break;
                        case "40":
                            statusText = "\u6f0f\u5de1";
                            break;
                        case "-1":
                            statusText = "\u5f02\u5e38";
                            break;
                        default:
                            statusText = "";
                            break;
                    }
                } else {
                    statusText = null;
                }
                if (dotDetailDirty != 0L) {
                    // Stores the "60" check as a bit for the record-time decision below: 0x800
                    // when it holds and 0x400 otherwise.
                    dirtyFlags |= statusQualified ? 0x800L : 0x400L;
                }
                int factUserLength = factUser != null ? factUser.length() : 0;
                int recordPicsSize = recordPics != null ? recordPics.size() : 0;
                int repairPicsSize = repairPics != null ? repairPics.size() : 0;
                int repairContentLength = repairContent != null ? repairContent.length() : 0;
                hasRecordContent = recordContentLength > 0;
                // Fills the patrol_time string resource with the start time and then the end time,
                // taking the resources from the view that will show it.
                patrolTimeText = String.format(mboundView5.getResources().getString(R.string.patrol_time),
                        startTimeText, endTimeText);
                hasFactUser = factUserLength > 0;
                hasRecordPics = recordPicsSize > 0;
                hasRepairPics = repairPicsSize > 0;
                hasRepairContent = repairContentLength > 0;
                // Picture presence is also stored as bits: 0x200 or 0x100 for record pictures
                // here, and 0x80 or 0x40 for repair pictures next.
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= hasRecordPics ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= hasRepairPics ? 0x80L : 0x40L;
                }
                // The color resource id is turned into a color value through the root view's
                // context.
                statusColor = ContextCompat.getColor(getRoot().getContext(), statusColorRes);
            } else {
                // Only the result side is dirty. Detail values fall back to defaults, and the view
                // writes guarded by 0x32 below are skipped, so those views keep their last values.
                statusColor = 0;
                statusText = null;
                hasRecordContent = false;
                recordTimeText = null;
                factUser = null;
                recordContent = null;
                buildingAddr = null;
                hasFactUser = false;
                hasRecordPics = false;
                statusQualified = false;
                hasRepairPics = false;
                patrolTimeText = null;
                status = null;
                hasRepairContent = false;
                repairContent = null;
                pointAddr = null;
                pointName = null;
            }
        } else {
            // None of the four data inputs is dirty, so everything stays at defaults and only the
            // loading-state steps below can run.
            statusColor = 0;
            statusText = null;
            hasRecordContent = false;
            recordTimeText = null;
            factUser = null;
            recordContent = null;
            buildingAddr = null;
            hasFactUser = false;
            hasRecordPics = false;
            statusQualified = false;
            hasRepairPics = false;
            patrolTimeText = null;
            status = null;
            resultSuccess = false;
            hasRepairContent = false;
            repairContent = null;
            result = null;
            pointAddr = null;
            pointName = null;
        }
        // The record time is shown for qualified ("60") and timed-out ("50") points
        boolean showRecordTime;
        // Example: status "50" set 0x400, so this gives true, and "40" gives false. Status "60"
        // set 0x800 instead and is turned on two steps below.
        if ((dirtyFlags & 0x400L) != 0L) {
            showRecordTime = "50".equals(status);
        } else {
            showRecordTime = false;
        }
        // Recomputed from the local copy, which may now also hold derived bits but keeps the input
        // bits 0x2, 0x10 and 0x20 it had.
        long dotDetailDirty = dirtyFlags & 0x32L;
        boolean showRepairLayout;
        boolean showRecordLayout;
        if (dotDetailDirty != 0L) {
            // A section shows when it has either pictures or text; with neither it is gone.
            showRepairLayout = hasRepairPics || hasRepairContent;
            showRecordLayout = hasRecordPics || hasRecordContent;
        } else {
            showRecordLayout = false;
            showRepairLayout = false;
        }
        if (dotDetailDirty != 0L) {
            if (statusQualified) {
                showRecordTime = true;
            }
        } else {
            showRecordTime = false;
        }
        // All detail-driven texts, the status color and the visibilities are written together, and
        // only when a detail input is dirty.
        if (dotDetailDirty != 0L) {
            BindingAdapters.setVisibleGone(this.recordLayout, showRecordLayout);
            BindingAdapters.setVisibleGone(this.repairLayout, showRepairLayout);
            TextViewBindingAdapter.setText(this.mboundView10, statusText);
            this.mboundView10.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.mboundView5, patrolTimeText);
            TextViewBindingAdapter.setText(this.mboundView7, recordTimeText);
            // The record-time text and tvStatusGone share one visibility flag.
            BindingAdapters.setVisibleGone(this.mboundView7, showRecordTime);
            TextViewBindingAdapter.setText(this.mboundView9, factUser);
            BindingAdapters.setVisibleGone(this.mboundView9, hasFactUser);
            TextViewBindingAdapter.setText(this.tvBuildingAddr, buildingAddr);
            TextViewBindingAdapter.setText(this.tvRecordContent, recordContent);
            BindingAdapters.setVisibleGone(this.tvRecordContent, hasRecordContent);
            TextViewBindingAdapter.setText(this.tvRepairContent, repairContent);
            BindingAdapters.setVisibleGone(this.tvRepairContent, hasRepairContent);
            BindingAdapters.setVisibleGone(this.tvStatusGone, showRecordTime);
            TextViewBindingAdapter.setText(this.tvWorkAddress, pointAddr);
            TextViewBindingAdapter.setText(this.tvWorkName, pointName);
            // The fact-user text and its layout both hide when the fact user is null or empty.
            BindingAdapters.setVisibleGone(this.userInfoLayout, hasFactUser);
        }
        // The callback never changes, so it goes to the loading-state binding only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            loadingState.setProgressState(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The loading-state binding gets the whole result, while the content scroll view is
            // visible only once that result reports SUCCESS.
            loadingState.setResource(result);
            BindingAdapters.setVisibleGone(this.mboundView1, resultSuccess);
        }
        // Runs the included binding's own pending work after its inputs have been set above.
        executeBindingsOn(loadingState);
    }

    public void setViewModel(@Nullable PatrolDotDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in both the 0x31 and 0x32 masks, so a new view model re-reads and
            // re-registers both LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending while this binding has dirty bits or the loading-state binding has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x20 alone selects every step of executeBindings, so earlier
            // bits are not needed.
            mDirtyFlags = 0x20L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations: 0 and 1 come from updateLiveDataRegistration,
        // and 2 is the included binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResult((MutableLiveData<Resource<PatrolPlanDotDetailBean>>) object, fieldId);
            case 1:
                return onChangeViewModelDotDetail((MutableLiveData<PatrolPlanDotDetailBean>) object, fieldId);
            case 2:
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered by a binding are observed only once it has a lifecycle owner, and
        // the included binding gets the same owner.
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        if (3 == variableId) {
            setPresenter((ActionCallback) variable);
        } else if (32 == variableId) {
            setViewModel((PatrolDotDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelResult(MutableLiveData<Resource<PatrolPlanDotDetailBean>> ViewModelResult, int fieldId) {
        // Only field id 0, the LiveData's value, marks dirty; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDotDetail(MutableLiveData<PatrolPlanDotDetailBean> ViewModelDotDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // executeBindings does not test 0x4; the included binding's changes are handled by
                // executeBindingsOn at the end of each pass.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public final NestedScrollView mboundView1;

}
