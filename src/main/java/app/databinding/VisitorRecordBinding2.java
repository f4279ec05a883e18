/*
 * Shows one VisitorRecordBean in a row: the combined name and sex go in nameText, the visited
 * organization in timeText and the visit start time in visitTimeView. The bean is set through
 * setVariable with id 15, which sets bit 0x1 and requests a rebind. executeBindings then formats
 * two resource strings with the bean's values and writes all three texts. Nothing is observed, so
 * later changes inside the bean only appear after it is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean;

public class VisitorRecordBinding2 extends VisitorRecordItemBinding {
    @Nullable
    public static  final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has no expression, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.imageView5, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView visitTimeView;

    public VisitorRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the tagged text views, and 4 is the image from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VisitorRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has no slot to handle and returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visitTimeView = (TextView) bindings[3];
        this.visitTimeView.setTag(null);
        super.nameText.setTag(null);
        super.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression values
        java.lang.String visitorRecordNameSex = null;
        java.lang.String visitorRecordVisitStartTime = null;
        java.lang.String enterpriseText=null;
        java.lang.String visitorRecordSubOrgName = null;
        java.lang.String visitStartTimeText=null;
        VisitorRecordBean visitorRecord = this.visitorRecord;
        // Mask 3 covers the record bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 3) != 0) {

            // A null record leaves all three values null, but the formatting below still runs,
            // with null as the argument.
            if (visitorRecord != null) {
                // read visitorRecord.nameSex
                visitorRecordNameSex = visitorRecord.getNameSex();
                // read visitorRecord.subOrgName
                visitorRecordSubOrgName = visitorRecord.getSubOrgName();
                // read visitorRecord.visitStartTime
                visitorRecordVisitStartTime = visitorRecord.getVisitStartTime();
            }

            // Each format string comes from resources (interviewed_enterprise through timeText,
            // visit_time through visitTimeView) and is filled with one value. The view shows the
            // formatted result, not the raw value.
            enterpriseText=String.format(timeText.getResources().getString(R.string.interviewed_enterprise),visitorRecordSubOrgName);
            visitStartTimeText=String.format(visitTimeView.getResources().getString(R.string.visit_time),visitorRecordVisitStartTime );

        }
        if ((dirtyFlags & 3) != 0) {

                TextViewBindingAdapter.setText(this.visitTimeView, visitStartTimeText);
                TextViewBindingAdapter.setText(this.nameText, visitorRecordNameSex);
                // timeText receives the enterprise line, not a time.
                TextViewBindingAdapter.setText(this.timeText, enterpriseText);
        }

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitorRecord
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; the first pass after construction runs with mask
                // 0x2 and fills all three views.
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
        if (15 == variableId) {
            this.visitorRecord = (VisitorRecordBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
