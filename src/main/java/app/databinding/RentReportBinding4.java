/*
 * Shows a rent report. A ring view takes the planned months as its maximum and the received months
 * as its value; two texts show the rent year and the planned months. A status text is built from
 * the already_receive format. setRentReport stores the report under variable 13, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings adds local bits 0x4 and 0x8
 * to choose how the status text is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.RentReport;
import com.dratavia.dolphin.widget.RingView;

import app.binding.RouteIconUtils;

public class RentReportBinding4 extends RentReportBinding3 {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // textView200 and textView205 have no binding tags and take slots 5 and 6.
        idIndexMap.put(R.id.textView200, 5);
        idIndexMap.put(R.id.textView205, 6);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusView;


    public RentReportBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private RentReportBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 2, 5, 1, 3 and 6 go to the superclass as the ring view and four text views; the
        // status view in slot 4 is held here.
        super(bindingComponent, root, 0, (RingView) bindings[2], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[6]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.ringView.setTag(null);
        this.rentRateView.setTag(null);
        this.rentTotalView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * setVariable with id 13 routes here, so both paths store the report and raise the same bit.
     */
    @Override
    public void setRentReport(@Nullable RentReport rentReport) {
        this.mRentReport = rentReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags;
        RentReport rentReport;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rentReportPlanMonth = null;
        boolean rentReportFactMonthJavaLangObjectNull = false;
        int rentReportFactMonthIntegerParseFloatToIntRentReportPlanMonth = 0;
        String rentReportFactMonth = null;
        int rentReportFactMonthIntegerParseFloatToIntRentReportFactMonth = 0;
        String rentReportRentYear = null;
        rentReport = mRentReport;
        String statusViewAndroidStringAlreadyReceiveJavaLangObjectRentReportFactMonth = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // A null report leaves planMonth, rentYear and factMonth null. Those nulls still
                // go to parseFloatToInt and to the status choice below.
                if (rentReport != null) {
                    // read rentReport.planMonth
                    rentReportPlanMonth = rentReport.getPlanMonth();
                    // read rentReport.rentYear
                    rentReportRentYear = rentReport.getRentYear();
                    // read rentReport.factMonth
                    rentReportFactMonth = rentReport.getFactMonth();
                }


                // read RouteIconUtils.parseFloatToInt(rentReport.factMonth)
                rentReportFactMonthIntegerParseFloatToIntRentReportFactMonth = RouteIconUtils.parseFloatToInt(rentReportFactMonth);
                // read RouteIconUtils.parseFloatToInt(rentReport.planMonth)
                rentReportFactMonthIntegerParseFloatToIntRentReportPlanMonth = RouteIconUtils.parseFloatToInt(rentReportPlanMonth);
                // read rentReport.factMonth == null
                rentReportFactMonthJavaLangObjectNull = (rentReportFactMonth) == (null);
            // These bits are set only on the local copy, never on mDirtyFlags, so they steer this
            // pass alone. A null factMonth sets 0x8; any other value sets 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(rentReportFactMonthJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Formats with the real factMonth only when it is present; a factMonth of "3", for
        // example, is passed as the argument of the already_receive string.
        if ((dirtyFlags & 0x4L) != 0) {

                // read String.format(statusView.getResources().getString(R.string.already_receive), rentReport.factMonth)
                statusViewAndroidStringAlreadyReceiveJavaLangObjectRentReportFactMonth = String.format(statusView.getResources().getString(R.string.already_receive), rentReportFactMonth);
        }
        // Picks the final status text. A null factMonth formats the same resource with an empty
        // string; otherwise the text built above is kept. This is why bit 0x8 is never tested on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (rentReport.factMonth == null) ? (String.format(statusView.getResources().getString(R.string.already_receive), "")) : (String.format(statusView.getResources().getString(R.string.already_receive), rentReport.factMonth))
                statusViewAndroidStringAlreadyReceiveJavaLangObjectRentReportFactMonth = (rentReportFactMonthJavaLangObjectNull) ? (String.format(statusView.getResources().getString(R.string.already_receive), "")) : (statusViewAndroidStringAlreadyReceiveJavaLangObjectRentReportFactMonth);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.statusView, statusViewAndroidStringAlreadyReceiveJavaLangObjectRentReportFactMonth);
            // The maximum is set before the value. Both come from the parsed month strings.
            this.ringView.setMaxValue(rentReportFactMonthIntegerParseFloatToIntRentReportPlanMonth);
            this.ringView.setValue(rentReportFactMonthIntegerParseFloatToIntRentReportFactMonth);
            TextViewBindingAdapter.setText(this.rentRateView, rentReportRentYear);
            TextViewBindingAdapter.setText(this.rentTotalView, rentReportPlanMonth);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused with false and nothing is marked dirty.
        if (13 == variableId) {
            setRentReport((RentReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
