/*
 * Binds a rent report, choosing between the line chart of monthly rent and an empty content
 * layout. setReport stores the report, sets bit 0x1, notifies id 22 and requests a rebind, and
 * setVariable routes id 22 to it. executeBindings snapshots and clears dirtyFlags and derives two
 * complementary flags from the rentMonths list. The report is not observed, so a changed list
 * appears only after another setReport or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.FormItem;
import com.dratavia.dolphin.vo.RentReport;
import app.binding.BindingAdapters;

import java.util.List;

@SuppressWarnings({"unchecked","deprecation"})
public class RentReportBinding5 extends FragmentRentReportBinding 
 {
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slots 3 and 4 are found by view id.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.textView206, 3);
        sViewIds.put(R.id.textView207, 4);
    }
    
    
    // 0x1 marks a new report and 0x2 a full invalidation; -1 starts with every bit set.
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;
    
    
    public RentReportBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
        
    }
    
    private RentReportBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observable slots, since the report is a plain object.
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.LineChart) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.chart.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
        
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (22 == variableId) {
            setReport((RentReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setReport(@Nullable RentReport Report) {
        this.report = Report;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified with id 22 before the rebind is scheduled.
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
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so bits set during binding are kept.
            this.dirtyFlags = 0;
        }
        List<FormItem> ReportRentMonths = null;
        RentReport Report = this.report;
        boolean ReportRentMonthsSizeShowFlags = false;
        boolean ReportRentMonthsEmptyShowFlags = false;

        // Null rentMonths: contentLayout gets true, lineChart false. Two months: lineChart true,
        // contentLayout false. An empty non-null list gives contentLayout true, lineChart false.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null report leaves the list null, which is handled the same as a null list.
                if (Report != null) {
                    // read Report.rentMonths
                    ReportRentMonths = Report.getRentMonths();
                }

                // read Report.rentMonths == null || Report.rentMonths.isEmpty()
                ReportRentMonthsEmptyShowFlags = ReportRentMonths == null || ReportRentMonths.isEmpty();
                // read (Report.rentMonths != null ? Report.rentMonths.size() : 0) > 0
                ReportRentMonthsSizeShowFlags = ((ReportRentMonths != null) ? ReportRentMonths.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two flags are complements, so exactly one of the chart and contentLayout
            // receives true.
            BindingAdapters.setVisibleGone(this.chart, ReportRentMonthsSizeShowFlags);
            BindingAdapters.setVisibleGone(this.contentLayout, ReportRentMonthsEmptyShowFlags);
        }
    }
}
