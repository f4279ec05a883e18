/*
 * Binds one device report row: a DeviceReportBean fills the description, created time, order
 * number, serve time and deal name texts, and taps on the action button go to a
 * DeviceReportAdapter2.DeviceReportListener. setVariable stores the report or the listener, sets a
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock, and it touches views only for the bits it checks. Bit 1 marks the listener, bit
 * 2 the report and bit 4 a full invalidation, so mask 6 means "report changed or everything". The
 * listener is read only when a click happens, not while binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter4.DeviceReportAdapter2;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.util.DateUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean;

/**
 * The class is the target of its own PositionClickListener, so button clicks come back into
 * onItemClick.
 */
public class DeviceReportItemBinding extends DeviceReportItemBase implements PositionClickListener.ItemClickListener {
    /**
     * Views found by id rather than by binding tag; each id maps to its slot in the bindings array
     * from mapBindings, for example R.id.view2 lands in slot 12.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    //region binding
    @NonNull
    public final ConstraintLayout root;
    //endregion
    // region notify
    public long dirtyFlags = -1;
    //endregion
    static {
        viewIdMap.put(R.id.view44, 9);
        viewIdMap.put(R.id.textView68, 10);
        viewIdMap.put(R.id.textView64, 11);
        viewIdMap.put(R.id.view2, 12);
    }

    //listeners
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Collects 13 views under rootView into slots 0 to 12; slots 9 to 12 come from viewIdMap.
     */
    public DeviceReportItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, null, viewIdMap));
    }

    /**
     * The base constructor takes the views in its own parameter order, not slot order: slot 11
     * comes second and slot 10 fourth, so reordering these casts would wire the wrong TextViews.
     */
    private DeviceReportItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (Button) bindings[2],
                (TextView) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (View) bindings[12],
                (View) bindings[9]);
        this.actionButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.descriptionText.setTag(null);
        this.createdTimeText.setTag(null);
        this.serveTimeLabel.setTag(null);
        this.serveTimeText.setTag(null);
        this.dealNameLabel.setTag(null);
        this.dealNameText.setTag(null);
        this.orderNumberText.setTag(null);
        // Ties this binding to rootView so it can be found again from the view.
        setRootTag(rootView);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Sets dirtyFlags to 4, so the first pass attaches the click listener and fills every text
        // from the current report, because 4 is inside mask 6.
        invalidateAll();

    }


    /**
     * Reads both fields into locals so one click sees a single report and listener pair; index is
     * unused. With no listener the click is dropped, while a null report is still passed on.
     */
    @Override
    public final void onItemClick(int index, View view) {
        DeviceReportBean deviceReport = this.deviceReport;
        DeviceReportAdapter2.DeviceReportListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(deviceReport);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and resetting the flags under the lock means a setVariable that runs during this
        // pass sets its bit again and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views get when the report is null: empty texts, serve time
        // and deal name hidden, and both times formatted from 0.
        long deviceReportCreatedTime1 = 0;
        String deviceReportCreatedTime = null;
        String deviceReportOrderNumber = null;
        String deviceReportServeTime = null;
        boolean deviceReportServeTimeGreaterThan0 = false;
        DeviceReportBean deviceReport = this.deviceReport;
        String deviceReportDescription = null;
        String deviceReportDealName = null;
        int deviceReportLengthBoxed = 0;
        boolean deviceReportLengthGreaterThan0 = false;
        long deviceReportServeTime1 = 0;

        // Example: after only setVariable(15, report) the flags are 2, and 2 & 6 = 2, so the texts
        // refresh; after only setVariable(16, listener) they are 1, and 1 & 6 = 0, so nothing here
        // runs.
        if ((dirtyFlags & 6L) != 0) {

            if (deviceReport != null) {
                // read deviceReport.createdTime
                deviceReportCreatedTime1 = deviceReport.getCreatedTime();
                // read deviceReport.orderNumber
                deviceReportOrderNumber = deviceReport.getOrderNumber();
                // read deviceReport.dealName
                deviceReportDealName = deviceReport.getDealName();
                // read deviceReport.description
                deviceReportDescription = deviceReport.getDescription();
                // read deviceReport.serveTime
                deviceReportServeTime1 = deviceReport.getServeTime();
            }
            // read formatDateTimeMinute(deviceReport.createdTime)
            deviceReportCreatedTime = DateUtils.formatDateTimeMinute(deviceReportCreatedTime1);
            // read formatDateTimeMinute(deviceReport.serveTime)
            deviceReportServeTime = DateUtils.formatDateTimeMinute(deviceReportServeTime1);
            // read deviceReport.serveTime != 0
            deviceReportServeTimeGreaterThan0 = (deviceReportServeTime1) != (0);
            // A null deal name counts as length 0, so the deal name row hides for null and for the
            // empty string alike.
            if (deviceReportDealName != null) {
                // read deviceReport.dealName.length()
                deviceReportLengthBoxed = deviceReportDealName.length();
            }
            // read deviceReport.dealName.length() > 0
            deviceReportLengthGreaterThan0 = (deviceReportLengthBoxed) > (0);
        }
        // The button listener is attached only on a full invalidation and stays set across later
        // report changes.
        if ((dirtyFlags & 4L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, deviceReportDescription);
            TextViewBindingAdapter.setText(this.createdTimeText, deviceReportCreatedTime);
            // The serve time label and value show only for a non-zero serveTime; 0 hides both,
            // even though the text is still set from formatting 0.
            BindingAdapters.setVisibleGone(this.serveTimeLabel, deviceReportServeTimeGreaterThan0);
            TextViewBindingAdapter.setText(this.serveTimeText, deviceReportServeTime);
            BindingAdapters.setVisibleGone(this.serveTimeText, deviceReportServeTimeGreaterThan0);
            BindingAdapters.setVisibleGone(this.dealNameLabel, deviceReportLengthGreaterThan0);
            TextViewBindingAdapter.setText(this.dealNameText, deviceReportDealName);
            BindingAdapters.setVisibleGone(this.dealNameText, deviceReportLengthGreaterThan0);
            TextViewBindingAdapter.setText(this.orderNumberText, deviceReportOrderNumber);
        }
    }

    /**
     * True while any bit is set, including the starting -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 4 rather than OR-ing, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Each accepted id ORs in its own bit, notifies observers of that id and schedules a rebind;
     * any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the listener variable id, 15 the device report variable id
        if (16 == variableId) {
            this.listener = (DeviceReportAdapter2.DeviceReportListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else
        if (15 == variableId) {
            this.deviceReport = (DeviceReportBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked, so a field change never marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
