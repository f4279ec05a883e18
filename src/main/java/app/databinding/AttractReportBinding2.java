/*
 * Shows an attraction report as either a content group or an empty-state layout, depending on the
 * report's demand list. A non-null list with entries shows the line chart, the recycler list and
 * the title text. A null or empty list shows the linear layout at slot 4 instead. setReport stores
 * the report, sets dirty bit 0x1 and requests a rebind. executeBindings derives extra branch bits
 * in its local copy of the flags, reads the list size only for a non-null list, and then sets the
 * four visibilities together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.dratavia.dolphin.rg.R;

public class AttractReportBinding2 extends AttractReportBinding  {

    /**
     * Two views carry ids but no bound expression; this table maps them to slots 5 and 6, after
     * the tagged slots 0 to 4, so mapBindings can still hand them to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view116, 5);
        sViewsWithIds.put(R.id.textView208, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public AttractReportBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title, 2 chart, 3 list, 4 empty-state layout, and 5 and 6 from
        // the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AttractReportBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.chart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.list.setTag(null);
        this.titleView.setTag(null);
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
        // Id 23 routes through setReport, so a direct call and the generic setter share the same
        // flag and notify steps.
        if (23 == variableId) {
            setReport((com.dratavia.dolphin.vo.AttractReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.dratavia.dolphin.vo.AttractReport Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
        com.dratavia.dolphin.vo.AttractReport report = this.mReport;
        java.util.List<com.dratavia.dolphin.vo.AttractDemand> reportDemand = null;
        boolean reportDemandIsNull = false;
        boolean reportDemandNotNull = false;
        boolean reportDemandIsEmpty = false;
        boolean reportDemandHasItems = false;
        boolean emptyVisible = false;
        boolean contentVisible = false;

        // Bit 0x1 from setReport and bit 0x2 from invalidateAll both trigger a full recomputation
        // of the two visibility flags.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null report leaves reportDemand null, which then takes the empty-state path.
                if (report != null) {
                    // read report.demand
                    reportDemand = report.getDemand();
                }



                // read (report.demand) == (null)
                reportDemandIsNull = (reportDemand) == (null);
                // read (report.demand) != (null)
                reportDemandNotNull = (reportDemand) != (null);
            // The outcome of each null test is written as a bit into the local copy only: 0x8 or
            // 0x4 for the == test, 0x20 or 0x10 for the != test. These bits never reach
            // mDirtyFlags and exist only to steer the size read below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (reportDemandIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (reportDemandNotNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // A non-null list sets both 0x4 and 0x20, and a null list sets neither, so size() is only
        // reached for a real list. The null guard yielding 0 is a backstop.
        if ((dirtyFlags & 0x24L) != 0) {
                // read report.demand.size()
                int reportDemandSize = reportDemand != null ? reportDemand.size() : 0;
                // Example: an empty list gives size 0, so reportDemandIsEmpty becomes true and
                // reportDemandHasItems false. A list of 3 gives the reverse.
                reportDemandIsEmpty = (dirtyFlags & 0x4L) != 0 && reportDemandSize == 0;
                reportDemandHasItems = (dirtyFlags & 0x20L) != 0 && reportDemandSize > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the empty view shows when there is no demand list or it has no entries
                emptyVisible = reportDemandIsNull ? true : reportDemandIsEmpty;
                // Example: a null list gives emptyVisible true through the first branch and
                // contentVisible false. A list of 3 gives emptyVisible false and contentVisible
                // true.
                contentVisible = reportDemandNotNull ? reportDemandHasItems : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The chart, list and title share contentVisible, while the slot-4 layout gets
            // emptyVisible. Tracing the null, empty and non-empty cases, the two flags are always
            // opposite.
            BindingAdapters.setVisibleGone(this.chart, contentVisible);
            BindingAdapters.setVisibleGone(this.mboundView4, emptyVisible);
            BindingAdapters.setVisibleGone(this.list, contentVisible);
            BindingAdapters.setVisibleGone(this.titleView, contentVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
        flag 2 (0x4L): report.demand == null false
        flag 3 (0x8L): report.demand == null true
        flag 4 (0x10L): report.demand != null false
        flag 5 (0x20L): report.demand != null true
    flag mapping end*/
}
