/*
 * Drives the visibility of a statistics view, a recycler view and an empty-state layout from the
 * room list of an AttractReport. setReport stores the report, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings later takes a copy of the flags and
 * clears them under the lock, then turns the list into two complementary booleans and applies them
 * through BindingAdapters.setVisibleGone. The list and statistics views share one flag, so they
 * show and hide together, and the empty layout shows in every other case.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

import com.dratavia.dolphin.rg.R;

public class AttractReportBinding3 extends FragmentAttractReportBinding {

    /**
     * Maps ids of views that have no binding expressions to their slot in the bindings array, so
     * mapBindings fills slots 4 and 5, which the constructor hands to the superclass as its two
     * plain View fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view116, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    /**
     * Pending-change bits, read and written only under synchronized(this): 0x1 is the report and
     * 0x2 is invalidate-all. Higher bits (0x4 to 0x20) are set only on executeBindings' local copy
     * to record which branch of each null test was taken.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;

    public AttractReportBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 6 views: slots 0 to 3 come from tagged views in
        // the layout and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AttractReportBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavia.dolphin.widget.CircleStatisticalView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find each view, so the tags do not stay
        // on the views.
        this.statisticalView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the initial null report already shows the empty layout
        // and hides the list and the statistics view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them; 0x2 alone is enough because every
                // update block in executeBindings tests the mask 0x3.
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
        // Id 23 is the report variable; any other id returns false so the caller can tell that
        // this binding does not hold it.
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
        this.report = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setReport call during binding
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reportRoomEmptySize = 0;
        com.dratavia.dolphin.vo.AttractReport report = this.report;
        boolean reportRoomEmptySizeGreaterThan0 = false;
        boolean reportRoomEmptySizeEquals0 = false;
        boolean emptyLayoutVisible = false;
        boolean roomListVisible = false;
        java.util.List<com.dratavia.dolphin.vo.Vacant> reportRoomEmpty = null;
        boolean reportRoomEmptyNullJavaLangObjectNull = false;
        boolean reportRoomEmptyViewVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null report leaves reportRoomEmpty null, which the later steps treat the same
                // as an empty list.
                if (report != null) {
                    // read report.roomEmpty
                    reportRoomEmpty = report.getRoomEmpty();
                }


                // read report.roomEmpty == null
                reportRoomEmptyNullJavaLangObjectNull = (reportRoomEmpty) == (null);
                // read report.roomEmpty != null
                reportRoomEmptyViewVisible = (reportRoomEmpty) != (null);
            // Bits 0x8/0x4 record whether the list is null, and bits 0x20/0x10 record whether it
            // is non-null; the size block below runs only on the non-null bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(reportRoomEmptyNullJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reportRoomEmptyViewVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x24 is 0x20 | 0x4, both meaning the list is non-null, so size() is never called on
        // null. For example, a list of 3 gives size 3, so greater-than-0 is true and equals-0 is
        // false.
        if ((dirtyFlags & 0x24L) != 0) {



                // read report.roomEmpty.size()
                reportRoomEmptySize = ((reportRoomEmpty) != null) ? reportRoomEmpty.size() : (0);
                // read report.roomEmpty.size() > 0
                reportRoomEmptySizeGreaterThan0 = ((dirtyFlags & 0x20L) != 0) && (reportRoomEmptySize) > (0);
                // read report.roomEmpty.size() == 0
                reportRoomEmptySizeEquals0 = ((dirtyFlags & 0x4L) != 0) && (reportRoomEmptySize) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read report.roomEmpty == null ? true : report.roomEmpty.size() == 0
                emptyLayoutVisible = reportRoomEmptyNullJavaLangObjectNull ? true : reportRoomEmptySizeEquals0;
                // read report.roomEmpty != null ? report.roomEmpty.size() > 0 : false
                roomListVisible = reportRoomEmptyViewVisible ? reportRoomEmptySizeGreaterThan0 : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The statistics view and the recycler view both use roomListVisible, so they always
            // match each other.
            BindingAdapters.setVisibleGone(this.statisticalView, roomListVisible);
            BindingAdapters.setVisibleGone(this.emptyLayout, emptyLayoutVisible);
            BindingAdapters.setVisibleGone(this.recyclerView, roomListVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to react to.
        return false;
    }
    // flag mapping
    //   flag 0 (0x1L): report
    //   flag 1 (0x2L): invalidate all
}
