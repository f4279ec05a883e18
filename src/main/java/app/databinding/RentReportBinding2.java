/*
 * Decides whether a rent report's comparison chart or its fallback layout receives a true flag,
 * based on how many comparison entries the report holds. setVariable with id 22 goes through
 * setRentReport, which sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings reads the list size and passes two opposite booleans to setVisibleGone, one for
 * the chart and one for the compare layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarChart;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.FormItem;
import com.dratavia.dolphin.vo.RentReport;

import java.util.List;

public class RentReportBinding2 extends RentReportBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textView207 takes slot 3 even though it has no binding expression, so it can be handed
        // to the base class.
        sViewsWithIds.put(R.id.textView207, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout compareLayout;

    public RentReportBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RentReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the BarChart and slot 3 the id-mapped TextView, both owned by the base class.
        // Slot 0 is the root and slot 2 the compare layout.
        super(bindingComponent, root, 0
            , (BarChart) bindings[1]
            , (TextView) bindings[3]
            );
        this.chart.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.compareLayout = (LinearLayout) bindings[2];
        this.compareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (22 == variableId) {
            // The cast value goes through the public setter, so setVariable and direct calls share
            // the same flag and notify steps.
            setRentReport((RentReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRentReport(@Nullable RentReport RentReport) {
        this.rentReport = RentReport;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask in executeBindings, so every new report recomputes
            // both flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentReport rentReport = this.rentReport;
        boolean compareLayoutParkingRentCompareEmpty = false;
        boolean chartParkingRentCompareEmpty = false;
        int parkingRentCompareSize = 0;
        List<FormItem> rentReportRentCompare = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (rentReport != null) {
                    // read rentReport.rentCompare
                    rentReportRentCompare = rentReport.getRentCompare();
                }


                // A null report and a null list both leave the size at 0, the same as an empty
                // list.
                if (rentReportRentCompare != null) {
                    // read rentReport.rentCompare.size()
                    parkingRentCompareSize = rentReportRentCompare.size();
                }

            // True when the list is null or empty.
            compareLayoutParkingRentCompareEmpty = parkingRentCompareSize == 0;
            // The two booleans are always opposite. For example, 3 entries give true to the chart
            // and false to compareLayout, and 0 entries give the reverse.
            chartParkingRentCompareEmpty = parkingRentCompareSize > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.BindingAdapters.setVisibleGone(this.chart, chartParkingRentCompareEmpty);
            app.binding.BindingAdapters.setVisibleGone(this.compareLayout, compareLayoutParkingRentCompareEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rentReport
        flag 1 (0x2L): null
    flag mapping end*/
}
