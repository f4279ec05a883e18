/*
 * Renders one patrol record: who carried it out, its formatted time, and a status badge whose
 * text, background drawable and text color all come from the record. Setting the record marks bit
 * 0x1 and invalidateAll marks 0x2. Either bit makes executeBindings read every field again and
 * rewrite all five view properties in the same pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PatrolRecordBinding2 extends PatrolRecordBinding {

    /**
     * Bit field of pending changes. The constructor resets it to 0x2 through invalidateAll, and
     * each executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView factUserView;
    @NonNull
    public final TextView recordTimeView;

    public PatrolRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two label views at 1 and 2, and the status view at 3,
        // which goes to the superclass. There are no id-only views, hence the null map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PatrolRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the record is a plain object, so changes inside it appear only after
        // it is set again.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.factUserView = (TextView) bindings[1];
        this.factUserView.setTag(null);
        this.recordTimeView = (TextView) bindings[2];
        this.recordTimeView.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so a record set during the update triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordRecordTimeAppUtilDateUtilsFormatDateTimeSecondsRecordRecordTime = null;
        int recordStatusTextColor = 0;
        java.lang.String recordStatusText = null;
        int recordStatusDrawable = 0;
        java.lang.String recordFactUser = null;
        com.dratavia.dolphin.ui.patrolmanage.model.PatrolRecordBean record = mPatrolRecord;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableGetRootGetContextRecordStatusDrawable = null;
        long recordRecordTime = 0;
        int androidxCoreContentContextCompatGetColorGetRootGetContextRecordStatusTextColor = 0;

        // Drawable and color ids of 0 mean no value. A drawable id of 0 gives a null background,
        // and a color id of 0 gives color 0, which is fully transparent, without a resource lookup
        // for id 0.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null record every field keeps its default: null texts, resource ids of 0, and
            // a time of 0 that is still formatted.
            if (record != null) {
                // read record.factUser
                recordFactUser = record.getFactUser();
                // read record.statusTextColor
                recordStatusTextColor = record.getStatusTextColor();
                // read record.statusDrawable
                recordStatusDrawable = record.getStatusDrawable();
                // read record.statusText
                recordStatusText = record.getStatusText();
                // read record.recordTime
                recordRecordTime = record.getRecordTime();
            }


            // read getRoot().getContext().getDrawable(record.statusDrawable)
            androidxAppcompatContentResResourcesGetDrawableGetRootGetContextRecordStatusDrawable = recordStatusDrawable != 0 ? getRoot().getContext().getDrawable(recordStatusDrawable) : null;
            // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), record.statusTextColor)
            androidxCoreContentContextCompatGetColorGetRootGetContextRecordStatusTextColor = recordStatusTextColor != 0 ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), recordStatusTextColor) : 0;
            // read app.util.DateUtils.formatDateTimeSeconds(record.recordTime)
            recordRecordTimeAppUtilDateUtilsFormatDateTimeSecondsRecordRecordTime = app.util.DateUtils.formatDateTimeSeconds(recordRecordTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.factUserView, recordFactUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTimeView, recordRecordTimeAppUtilDateUtilsFormatDateTimeSecondsRecordRecordTime);
            // The badge's background, text and text color are written together from the same
            // snapshot of the record.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDate, androidxAppcompatContentResResourcesGetDrawableGetRootGetContextRecordStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, recordStatusText);
            // setTextColor receives the resolved color value, not the resource id read from the
            // record.
            this.tvDate.setTextColor(androidxCoreContentContextCompatGetColorGetRootGetContextRecordStatusTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any older bits, and 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the record variable
        if (15 == variableId) {
            this.mPatrolRecord = (com.dratavia.dolphin.ui.patrolmanage.model.PatrolRecordBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
