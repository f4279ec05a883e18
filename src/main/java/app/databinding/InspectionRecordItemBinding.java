/*
 * Binds one inspection record row: the inspecting user's name, the record time formatted with
 * seconds, and a work text whose background drawable and text color come from resource IDs held by
 * the record. Setting the record marks bit 0x1 and requests a rebind; executeBindings takes the
 * pending bits, resolves the strings and resources, then writes all five view properties together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.ui.inspectionmanage.model.RandomInspectionRecordBean;

public class InspectionRecordItemBinding extends InspectionRecordBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView inspectionUserText;
    @NonNull
    public final android.widget.TextView recordTimeText;

    /**
     * Four slots and no ID map: every view in this layout is tagged, so mapBindings finds all of
     * them by tag.
     */
    public InspectionRecordItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Slot 3 goes to the superclass as contentText, and slots 0 to 2 are kept here; tags are
     * cleared after lookup, and invalidateAll schedules the first bind.
     */
    private InspectionRecordItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3] );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inspectionUserText = (android.widget.TextView) bindings[1];
        this.inspectionUserText.setTag(null);
        this.recordTimeText = (android.widget.TextView) bindings[2];
        this.recordTimeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which the 0x3 masks in executeBindings accept, so the first pass binds every
     * view even before a record is set.
     */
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
        if (15 == variableId) {
            this.mInspectionRecord = (RandomInspectionRecordBean) variable;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared in one locked step, so a record set during binding
        // triggers a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordInspectionUser = null;
        java.lang.String workTextGetWorkText = null;
        java.lang.String JavaDataUtilsFormatDateTimeSeconds = null;
        long recordRecordTime = 0;
        int workTextGetWorkTextDrawable = 0;
        RandomInspectionRecordBean record = mInspectionRecord;
        android.graphics.drawable.Drawable androidViewViewWorkTextAndroidContentContextDrawableWorkTextGetWorkTextDrawable = null;
        int workTextGetWorkTextColor = 0;
        int androidViewViewWorkTextAndroidContentContextGetColorWorkTextGetWorkTextColor = 0;

        // With a null record, the time, drawable ID and color ID stay 0 and are still passed to
        // the date formatter, getDrawable and ContextCompat.getColor.
        if ((dirtyFlags & 0x3L) != 0) {



                if (record != null) {
                    // read record.inspectionUser
                    recordInspectionUser = record.getInspectionUser();
                    // read record.recordTime
                    recordRecordTime = record.getRecordTime();
                    // read record.workTextDrawable
                    workTextGetWorkTextDrawable = record.getWorkTextDrawable();
                    // read record.workText
                    workTextGetWorkText = record.getWorkText();
                    // read record.workTextColor
                    workTextGetWorkTextColor = record.getWorkTextColor();
                }


                // read DateUtils.formatDateTimeSeconds(record.recordTime)
                JavaDataUtilsFormatDateTimeSeconds = app.util.DateUtils.formatDateTimeSeconds(recordRecordTime);
                // read getRoot().getContext().getDrawable(record.workTextDrawable)
                androidViewViewWorkTextAndroidContentContextDrawableWorkTextGetWorkTextDrawable = getRoot().getContext().getDrawable(workTextGetWorkTextDrawable);
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), record.workTextColor)
                androidViewViewWorkTextAndroidContentContextGetColorWorkTextGetWorkTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), workTextGetWorkTextColor);
        }
        // The same 0x3 test guards the writes, so views change only in a pass where the values
        // above were computed; the background is applied before the text and its color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionUserText, recordInspectionUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTimeText, JavaDataUtilsFormatDateTimeSeconds);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentText, androidViewViewWorkTextAndroidContentContextDrawableWorkTextGetWorkTextDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, workTextGetWorkText);
            this.contentText.setTextColor(androidViewViewWorkTextAndroidContentContextGetColorWorkTextGetWorkTextColor);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
