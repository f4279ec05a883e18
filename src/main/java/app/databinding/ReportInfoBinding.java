/*
 * Binds a report detail screen to a ReportViewModel. The report LiveData supplies the device
 * address, work count, a building-and-floor region, the device code and the device name, and three
 * views are toggled by whether the work count is positive. Setting the view model, a report change
 * or invalidateAll each set a dirtyFlags bit and request a rebind, after which executeBindings
 * reads the current report and updates the views. One click listener on statusView turns the view
 * model's loading flag on.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindingAdapters;
import app.inspection.viewmodel.ReportViewModel;
import app.listener.PositionClickListener;

import com.dratavia.dolphin.ui.inspectionmanage.model.ReportInfoBean;
import com.luck.picture.lib.R;

import kotlin.text.StringsKt;

public class ReportInfoBinding extends RefreshDetailBinding implements PositionClickListener.ItemClickListener {

    /**
     * Maps resource ids to slots 8 to 16 of the 17-slot view array that the constructor reads.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener retryClickListener;

    // field id for mutable live data
    private static final int FIELD_ID_REPORT = 0;
    /**
     * Bits: 0x1 the report LiveData, 0x2 bindingItem, 0x4 full invalidation; all bits are set
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView workCountText;

    static {
        viewIds.put(R.id.toolbar, 8);
        viewIds.put(com.dratavia.dolphin.rg.R.id.view, 9);
        viewIds.put(com.dratavia.dolphin.rg.R.id.iv_locate, 10);
        viewIds.put(com.dratavia.dolphin.rg.R.id.textView108, 11);
        viewIds.put(com.dratavia.dolphin.rg.R.id.textView109, 12);
        viewIds.put(com.dratavia.dolphin.rg.R.id.textView11, 13);
        viewIds.put(com.dratavia.dolphin.rg.R.id.view_top, 14);
        viewIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 15);
        viewIds.put(com.dratavia.dolphin.rg.R.id.rv, 16);
    }

    public ReportInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private ReportInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
        // The 1 is the number of local observable ids, the single one being FIELD_ID_REPORT.
        super(bindingComponent, root, 1, (ImageView) mapBindings[10], (RecyclerView) mapBindings[16],
                (SwipeRefreshLayout) mapBindings[15], (TextView) mapBindings[11], (TextView) mapBindings[12],
                (TextView) mapBindings[13], (TextView) mapBindings[4], (TextView) mapBindings[3],
                (TextView) mapBindings[6], (TextView) mapBindings[2], (Toolbar) mapBindings[8],
                (TextView) mapBindings[1], (ConstraintLayout) mapBindings[9], (View) mapBindings[14]);

        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.locationText = (TextView) mapBindings[5];
        this.locationText.setTag(null);
        this.workCountText = (TextView) mapBindings[7];
        this.workCountText.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.addressView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Only position 1 is ever created, and onItemClick does not look at the position.
        retryClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Sets isLoading to true on the bound view model, and does nothing when none is bound.
     */
    @Override
    public final void onItemClick(int position, View view) {
        ReportViewModel bindingItem = this.bindingItem;
        if (bindingItem != null) {
            bindingItem.isLoading().setValue(true);
        }
    }

    public void setBindingItem(@Nullable ReportViewModel item) {
        this.bindingItem = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the id, 32, that setVariable maps to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int count = 0;
        String workCount = null;
        String name = null;
        String phone = null;
        String address = null;
        Boolean isEmpty = false;
        ReportViewModel viewModel = this.bindingItem;
        String region = null;
        ReportInfoBean report = null;

        // Mask 7 covers the report, the view model and invalidation, so any one of them recomputes
        // every value below.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<ReportInfoBean> reportLiveData = viewModel != null ? viewModel.getReport() : null;
            // Moves observation slot 0 to the current report LiveData, or clears it when there is
            // no view model.
            updateLiveDataRegistration(FIELD_ID_REPORT, reportLiveData);

            if (reportLiveData != null) {report = reportLiveData.getValue(); }
            String floorName=null;
            String bulidName=null;
            // With no report every string stays null and count stays 0.
            if (report != null) {
                floorName=report.getFloorName();
                bulidName=report.getBuildingName();
               count=report.getWorkCount();
                name=report.getDeviceName();
                address=report.getDeviceAddr();
                phone=report.getDeviceCode();
            }

            // region stays null when no view model is bound. Otherwise a blank building gives "",
            // a blank floor gives the building alone, and building "A" with floor "3" gives "A#3".
            if (viewModel != null) {
                if(isNullOrNull(bulidName)){
                    region="";
                }else{
                    if(isNullOrNull(floorName)){
                        region=bulidName;
                    }else{
                        region=bulidName+"#"+floorName;
                    }
                }
            }
            // Example: count 0 gives "0" with isEmpty false, and 5 gives "5" with isEmpty true;
            // isEmpty is true only for counts above 0.
            workCount = count + "";
            if(count>0){
                isEmpty=true;
            }

        }
        if ((dirtyFlags & 7L) != 0) {
            // The values go to views as written: address to locationText, region to nameView,
            // device code to phoneView, device name to countView.
            TextViewBindingAdapter.setText(this.locationText, address);
            TextViewBindingAdapter.setText(this.workCountText, workCount);

            BindingAdapters.setVisibleGone(this.workCountText, isEmpty);
            TextViewBindingAdapter.setText(this.nameView, region);
            TextViewBindingAdapter.setText(this.phoneView, phone);

            BindingAdapters.setVisibleGone(this.addressView, isEmpty);
            TextViewBindingAdapter.setText(this.countView, name);
            BindingAdapters.setVisibleGone(this.statusView, isEmpty);

        }
        // The retry listener never changes, so it is attached only on invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.statusView.setOnClickListener(this.retryClickListener);
        }
    }
    /**
     * True for null, empty or whitespace-only text, using Kotlin's isBlank.
     */
    private boolean isNullOrNull(String content){
           if(content==null||StringsKt.isBlank(content)){
               return true;
           }
           return false;
    }

    /**
     * There is no included binding, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces all bits with 0x4, which mask 7 also covers, so one pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only FIELD_ID_REPORT is registered; any other local id returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FIELD_ID_REPORT:
                return onFieldChangeViewModelReport((MutableLiveData<ReportInfoBean>) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeViewModelReport(MutableLiveData<ReportInfoBean> viewModelReport, int fieldId) {
        // Field id 0 is a change of the LiveData value; the 0x1 bit sends the next pass through
        // the mask 7 branch.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any variable id other than 32 is refused by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (32 == variableId) {
            setBindingItem((ReportViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
