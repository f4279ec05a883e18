/*
 * Shows one inspection record: the handler's name, a patrol time range, a work label whose
 * background and text color come from the record, and a status icon. setVariable stores the record
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears these bits
 * under the lock, and when either is set it recomputes every value from the record and applies
 * them to all views together. Resource ids held in the record become a drawable and a color
 * through the root view's context, and an id of 0 skips the lookup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

@SuppressWarnings("unchecked")
public class InspectionRecordBinding3 extends InspectionRecordBinding2 {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView dealUserText;
    @NonNull
    public final android.widget.TextView patrolTimeText;
    @NonNull
    public final android.widget.ImageView statusIcon;

    public InspectionRecordBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, all taken by tagged views 0 to 4, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private InspectionRecordBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the superclass and comes back as the textView field that the work label
        // uses.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dealUserText = (android.widget.TextView) bindings[1];
        this.dealUserText.setTag(null);
        this.patrolTimeText = (android.widget.TextView) bindings[2];
        this.patrolTimeText.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[4];
        this.statusIcon.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so a full invalidation rebinds every view.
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
        // Only id 15 is accepted; other ids return false and leave the flags unchanged.
        if (15 == variableId) {
            record = (com.dratavia.dolphin.ui.inspectionmanage.model.InspectionRecordBean) variable;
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
        // No local fields are observed, so changes inside the record do not rebind until it is set
        // again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recordStatusEquals30 = false;
        java.lang.String recordDealUser = null;
        long recordStartTimeLong = 0;
        boolean recordStartTimeGreaterThanZero = false;
        int recordWorkTextDrawable = 0;
        java.lang.String stringFormatPatrolTime = null;
        com.dratavia.dolphin.ui.inspectionmanage.model.InspectionRecordBean record = this.record;
        java.lang.String stringFormatDateRecordStartTime = null;
        java.lang.String stringFormatDateRecordEndTime = null;
        int recordWorkTextColor = 0;
        long recordEndTimeLong = 0;
        java.lang.String recordStatus = null;
        java.lang.String recordWorkText = null;
        android.graphics.drawable.Drawable getContextGetDrawableRecordWorkTextDrawable = null;
        android.content.res.Resources patrolTimeTextGetResourcesStringPatrolTime = null;
        int recordWorkTextColorContextCompatGetColorGetRootGetContext = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With record null, status stays null and "30".equals(null) is false; both times
                // stay 0, so the patrol-time flag is false; both resource ids stay 0, so the
                // drawable is null and the color is 0.
                if (record != null) {
                    // read record.status
                    recordStatus = record.getStatus();
                    // read record.startTime
                    recordStartTimeLong = record.getStartTime();
                    // read record.workTextDrawable
                    recordWorkTextDrawable = record.getWorkTextDrawable();
                    // read record.dealUser
                    recordDealUser = record.getDealUser();
                    // read record.endTime
                    recordEndTimeLong = record.getEndTime();
                    // read record.workText
                    recordWorkText = record.getWorkText();
                    // read record.workTextColor
                    recordWorkTextColor = record.getWorkTextColor();
                }


                // read "30".equals(record.status)
                recordStatusEquals30 = "30".equals(recordStatus);
                // read app.util.DateUtils.formatDate(record.startTime)
                stringFormatDateRecordStartTime = app.util.DateUtils.formatDate(recordStartTimeLong);
                // read record.startTime > 0
                recordStartTimeGreaterThanZero = (recordStartTimeLong) > (0);
                // read context.getDrawable(record.workTextDrawable)
                getContextGetDrawableRecordWorkTextDrawable = recordWorkTextDrawable != 0 ? getRoot().getContext().getDrawable(recordWorkTextDrawable) : null;
                // read app.util.DateUtils.formatDate(record.endTime)
                stringFormatDateRecordEndTime = app.util.DateUtils.formatDate(recordEndTimeLong);
                // read context.getColor(record.workTextColor)
                recordWorkTextColorContextCompatGetColorGetRootGetContext = recordWorkTextColor != 0 ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), recordWorkTextColor) : 0;
                // read String.format(@string/patrol_time, stringFormatDateRecordStartTime, stringFormatDateRecordEndTime)
                patrolTimeTextGetResourcesStringPatrolTime = this.patrolTimeText.getResources();
                // The patrol_time resource is filled with the formatted start and end, even when
                // startTime is 0 and the view ends up with a false visibility flag.
                stringFormatPatrolTime = java.lang.String.format(patrolTimeTextGetResourcesStringPatrolTime.getString(R.string.patrol_time), stringFormatDateRecordStartTime, stringFormatDateRecordEndTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written in one block because all values depend on the same record bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealUserText, recordDealUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patrolTimeText, stringFormatPatrolTime);
            // The flag depends only on startTime being greater than 0: a record with startTime 0
            // and a set endTime still gets false here.
            app.binding.BindingAdapters.setVisibleGone(this.patrolTimeText, recordStartTimeGreaterThanZero);
            // statusIcon and textView get the same flag, true only when status equals "30".
            app.binding.BindingAdapters.setVisibleGone(this.statusIcon, recordStatusEquals30);
            // When workTextDrawable is 0 the background is set to null, which replaces any earlier
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, getContextGetDrawableRecordWorkTextDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, recordWorkText);
            // A workTextColor of 0 sets color int 0, which is fully transparent.
            this.textView.setTextColor(recordWorkTextColorContextCompatGetColorGetRootGetContext);
            app.binding.BindingAdapters.setVisibleGone(this.textView, recordStatusEquals30);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
