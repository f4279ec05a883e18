/*
 * Binds an inspection detail screen to an InspectionDetailViewModel. It observes the model's
 * detail LiveData and fills four text views with the patrol time range, a label for the inspection
 * period code, the device name and the handling user. setStateModel and LiveData callbacks only
 * set bits in mDirtyFlags. executeBindings takes and clears them, reads the detail bean through a
 * null-guarded chain and writes all four texts in one step. Every flag (0x1 data, 0x2 model, 0x4
 * full rebind) lies inside the 0x7 mask, so any change recomputes and rewrites every bound text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionDetailBean;
import com.luck.picture.lib.R;

import app.inspection.viewmodel.InspectionDetailViewModel;
import app.util.DateUtils;

public class InspectionDetailBinding extends ViewStateListBinding  {

    /**
     * Maps ids of views that have no expressions to slots 5 to 15 of the 16-entry bindings array;
     * slots 0 to 4 hold the views found through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_report, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view, 7);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.iv_locate, 8);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView109, 9);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView11, 10);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView12, 11);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view2, 12);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView78, 13);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 14);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 15);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView3;

    public InspectionDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private InspectionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, used for stateModel.detailData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills all texts.
        invalidateAll();
    }

    @Override
    public void setStateModel(@Nullable InspectionDetailViewModel StateModel) {
        this.stateModel = StateModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Uses id 32, the same id setVariable accepts for this model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits and lies inside the 0x7 mask, so the next pass
                // rewrites everything.
                mDirtyFlags = 0x4L;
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
        // Id 32 is the only one accepted; its value must be an InspectionDetailViewModel or null
        // because of the cast.
        if (32 == variableId) {
            setStateModel((InspectionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateModelDetailData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModelDetailData(androidx.lifecycle.MutableLiveData StateModelDetailData, int fieldId) {
        // Only fieldId 0, a new LiveData value, marks the data dirty; returning true asks the base
        // class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock so updates made during binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionDetailViewModel stateModel = this.stateModel;
        java.lang.String patrolTimeText = null;
        java.lang.String inspectionPeriodLabel = null;
        java.lang.String stateModelDetailDataGetValueDealUser = null;
        java.lang.String stateModelDetailDataGetValueDeviceName = null;
        java.lang.Long stateModelDetailDataGetValueEndTime = null;
        java.lang.String stateModelDetailDataGetValueInspectionPeriod = null;
        java.lang.Long stateModelDetailDataGetValueStartTime = null;
        androidx.lifecycle.LiveData stateModelDetailData = null;
        InspectionDetailBean stateModelDetailDataGetValue = null;

        // 0x7 is 1|2|4, so a new detail value, a new model or a full invalidation all lead here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (stateModel != null) {
                    // read stateModel.detailData
                    stateModelDetailData = stateModel.getDetailLiveData();
                }
                // Registers slot 0 even with null, which ties this LiveData's changes to
                // onFieldChange case 0.
                updateLiveDataRegistration(0, stateModelDetailData);


                if (stateModelDetailData != null) {
                    // read stateModel.detailData.getValue()
                    stateModelDetailDataGetValue = (InspectionDetailBean) stateModelDetailData.getValue();
                }


                // Without a bean all five fields stay null, and the device name and user texts are
                // set to null.
                if (stateModelDetailDataGetValue != null) {
                    stateModelDetailDataGetValueDealUser = stateModelDetailDataGetValue.getDealUser();
                    stateModelDetailDataGetValueEndTime = stateModelDetailDataGetValue.getEndTime();
                    stateModelDetailDataGetValueInspectionPeriod = stateModelDetailDataGetValue.getInspectionPeriod();
                    stateModelDetailDataGetValueDeviceName = stateModelDetailDataGetValue.getDeviceName();
                    stateModelDetailDataGetValueStartTime = stateModelDetailDataGetValue.getStartTime();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(stateModel.detailData.getValue().endTime)
            long endTimeUnboxed = ViewDataBinding.safeUnbox(stateModelDetailDataGetValueEndTime);
            // read androidx.databinding.ViewDataBinding.safeUnbox(stateModel.detailData.getValue().startTime)
            long startTimeUnboxed = ViewDataBinding.safeUnbox(stateModelDetailDataGetValueStartTime);


                // With no model this block is skipped and the label stays null rather than
                // becoming the empty string.
                if (stateModel != null) {
                    // label of the inspection period code
                    if (stateModelDetailDataGetValueInspectionPeriod != null) {
                        // Codes "0" to "3" each select one of four fixed labels; any other code,
                        // such as "4" or "", gives an empty label.
                        switch (stateModelDetailDataGetValueInspectionPeriod) {
                            case "0":
                                inspectionPeriodLabel = "\u5e74\u68c0";
                                break;
                            case "1":
                                inspectionPeriodLabel = "\u6708\u68c0";
                                break;
                            case "2":
                                inspectionPeriodLabel = "\u5468\u68c0";
                                break;
                            case "3":
                                inspectionPeriodLabel = "\u65e5\u68c0";
                                break;
                            default:
                                inspectionPeriodLabel = "";
                                break;
                        }
                    } else {
                        inspectionPeriodLabel = "";
                    }
                }
            // Both times are formatted even when the bean is missing, using the unboxed 0 in that
            // case.
            java.lang.String endTimeText = DateUtils.formatDate(endTimeUnboxed);
            java.lang.String startTimeText = DateUtils.formatDate(startTimeUnboxed);
            // The patrol_time resource is used as a format string with the start text as first
            // argument and the end text as second; it is read through the text view's resources.
            patrolTimeText = java.lang.String.format(this.mboundView3.getResources().getString(com.dratavia.dolphin.rg.R.string.patrol_time), startTimeText, endTimeText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four texts are written together because every dirty bit reaches this block.
            TextViewBindingAdapter.setText(this.mboundView3, patrolTimeText);
            TextViewBindingAdapter.setText(this.hintText, inspectionPeriodLabel);
            TextViewBindingAdapter.setText(this.titleText, stateModelDetailDataGetValueDeviceName);
            TextViewBindingAdapter.setText(this.subtitleText, stateModelDetailDataGetValueDealUser);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel.detailData
        flag 1 (0x2L): stateModel
        flag 2 (0x4L): null
    flag mapping end*/
}
