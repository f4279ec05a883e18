/*
 * Binds the inspection LiveData held by a RandomInspectionViewModel to four text views of an
 * inspection detail layout. setViewState stores the model and sets a dirty bit. executeBindings
 * then reads viewState.getInspection() and registers it as observed slot 0. It copies the device
 * address, device code, device name and a joined building/floor string into addressText,
 * titleText, hintText and subtitleText. When that LiveData emits, onFieldChange sets bit 0x1 and a
 * rebind follows, so the texts follow the current inspection.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InspectionDetailBinding2 extends ViewStateScreenBinding {

    /**
     * Maps layout ids of views that carry no binding tag to slots 5–15 of the bindings array,
     * which mapBindings fills by id; slots 0–4 are found through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdMap;
    static {
        
        sIdMap = new android.util.SparseIntArray();
        sIdMap.put(com.luck.picture.lib.R.id.toolbar, 5);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.view, 6);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.iv_locate, 7);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.textView10, 8);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.textView109, 9);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.textView11, 10);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.tv_report, 11);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.view2, 12);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.imageView78, 13);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 14);
        sIdMap.put(com.dratavia.dolphin.rg.R.id.rv, 15);
    }

    /**
     * Dirty bits: 0x1 means the inspection LiveData emitted, 0x2 means setViewState was called,
     * and 0x4 means invalidateAll was called. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView addressText;

    public InspectionDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 must cover the highest slot used (15) plus one, or indexing the bindings
        // array below would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sIdMap));
    }
    private InspectionDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; only slot 0 (the inspection
        // LiveData) is registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tagged views have their binding tags cleared once mapped, so the tags no longer sit on
        // the inflated views.
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the text views show the model's state as soon as a rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation supersedes any bits already
                // pending.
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
        if (32 == variableId) {
            // Any other variable id is rejected with false, which lets the caller know this layout
            // has no such variable.
            setViewState((app.inspection.viewmodel.RandomInspectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable app.inspection.viewmodel.RandomInspectionViewModel ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            // Marks the model as replaced so the next executeBindings re-reads getInspection()
            // from the new model and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners of property 32 on this binding know the view state changed, before the
        // rebind is queued.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateInspection((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateInspection(androidx.lifecycle.MutableLiveData ViewStateInspection, int fieldId) {
        // Only fieldId 0 (a whole-value change of the LiveData) marks the binding dirty; any other
        // id returns false and causes no rebind.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being set raises new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inspectionValueBuildingName = null;
        app.inspection.viewmodel.RandomInspectionViewModel viewState = this.viewState;
        java.lang.String stringFormatUtilsJoinNonBlankInspectionValueBuildingNameInspectionValueFloorName = null;
        java.lang.String inspectionValueDeviceName = null;
        androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.Inspection> viewStateInspection = null;
        java.lang.String inspectionValueFloorName = null;
        java.lang.String inspectionValueDeviceCode = null;
        com.dratavia.dolphin.vo.Inspection inspectionValue = null;
        java.lang.String inspectionValueDeviceAddr = null;

        // Mask 0x7 covers all three bits, so an emit, a new model or a full invalidation each
        // re-read the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewState != null) {
                // read viewState.inspection
                viewStateInspection = viewState.getInspection();
            }
            // Registers the LiveData (or unregisters when it is null) as slot 0, so its emits
            // reach onFieldChange(0, ...); LiveData is observed only while a lifecycle owner is
            // set on the binding.
            updateLiveDataRegistration(0, viewStateInspection);


            if (viewStateInspection != null) {
                // read viewState.inspection.getValue()
                inspectionValue = viewStateInspection.getValue();
            }


            // With no model, no LiveData or no value, every string stays null and the four text
            // views are set to null.
            if (inspectionValue != null) {
                // read viewState.inspection.getValue().floorName
                inspectionValueFloorName = inspectionValue.getFloorName();
                // read viewState.inspection.getValue().buildingName
                inspectionValueBuildingName = inspectionValue.getBuildingName();
                // read viewState.inspection.getValue().deviceName
                inspectionValueDeviceName = inspectionValue.getDeviceName();
                // read viewState.inspection.getValue().deviceAddr
                inspectionValueDeviceAddr = inspectionValue.getDeviceAddr();
                // read viewState.inspection.getValue().deviceCode
                inspectionValueDeviceCode = inspectionValue.getDeviceCode();
            }


            // read DisplayFormatUtils.joinNonBlank(buildingName, floorName)
            stringFormatUtilsJoinNonBlankInspectionValueBuildingNameInspectionValueFloorName = app.util.DisplayFormatUtils.joinNonBlank(inspectionValueBuildingName, inspectionValueFloorName);
        }
        // The same 0x7 mask gates the writes, so the texts are only touched on passes that also
        // re-read the values above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, inspectionValueDeviceAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, inspectionValueDeviceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stringFormatUtilsJoinNonBlankInspectionValueBuildingNameInspectionValueFloorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, inspectionValueDeviceName);
        }
    }
}
