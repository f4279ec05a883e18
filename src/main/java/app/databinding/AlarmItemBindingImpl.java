/*
 * Binds one alarm list row. An Alarm model fills a name, a time line, a status text, a handler
 * line and a colored state description, and an Integer count decides the visibility of the divider
 * and the handler line. setVariable stores the alarm or the count and sets that value's dirty bit,
 * and invalidateAll sets the full-rebind bit. executeBindings later reads and clears the bits and
 * updates only the views whose inputs changed. The constructor calls invalidateAll so that the
 * first pass sets every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.alarm.model.Alarm;

import app.binding.BindingAdapters;
import app.util.DateUtils;

public class AlarmItemBindingImpl extends ItemAlarmBinding {

    /**
     * Maps the layout id of the one view found by id, not by binding tag, to its slot, 7, in the
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView71, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.view.View divider;

    public AlarmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array: slots 0 to 6 are the tagged views and slot 7
        // comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that a field holds the view.
        this.rootLayout.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[2];
        this.tvDesc.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the full-rebind bit. Every mask in
        // executeBindings includes that bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Each accepted id sets its own bit and schedules a rebind. Any other id returns false,
        // telling the caller that this binding has no such variable.
        if (15 == variableId) {
            this.alarm = (Alarm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (29 == variableId) {
            this.count = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so no field change can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setVariable that arrives during the pass
        // therefore sets fresh bits and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.ui.alarm.model.Alarm alarm = this.alarm;
        java.lang.String alarmHandlePeople = null;
        boolean countIntSafeUnboxCount2CountInt2False = false;
        int stateColor = 0;
        java.lang.String alarmAlertTypeName = null;
        java.lang.String alarmTimeStampFormatted = null;
        java.lang.String alarmTimeText = null;
        java.lang.String alarmStateDescText = null;
        int alarmStateDesc = 0;
        java.lang.Integer count = this.count;
        long alarmTimeStamp = 0;
        java.lang.String alarmCameraField = null;
        int alarmStateColor = 0;
        java.lang.String alarmHandlePeopleAlarmHandleText = null;
        boolean countIntSafeUnboxCount2CountInt2True = false;

        // Mask 0x5 is the alarm bit plus the full-rebind bit. With a null alarm the locals keep
        // their defaults, so the time text is built from timestamp 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (alarm != null) {
                    alarmStateColor = alarm.getStateColor();
                    alarmHandlePeople = alarm.getHandlePeople();
                    alarmTimeStamp = alarm.getTimeStamp();
                    alarmAlertTypeName = alarm.getAlertTypeName();
                    alarmCameraField = alarm.getCameraField();
                    alarmStateDesc = alarm.getStateDesc();
                }

                // getStateColor and getStateDesc return resource ids, which are resolved here into
                // a color value and a string.
                stateColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), alarmStateColor);
                alarmHandlePeopleAlarmHandleText = String.format(descText.getResources().getString(R.string.alarm_handle_people), alarmHandlePeople);
                alarmTimeStampFormatted = DateUtils.formatDateTimeSeconds(alarmTimeStamp);
                alarmStateDescText = getRoot().getContext().getString(alarmStateDesc);
                alarmTimeText = String.format(timeText.getResources().getString(R.string.alarm_time), alarmTimeStampFormatted);
        }
        // Mask 0x6 is the count bit plus the full-rebind bit. safeUnbox turns a null count into 0,
        // so a null count is treated as not equal to 2.
        if ((dirtyFlags & 0x6L) != 0) {

                countIntSafeUnboxCount2CountInt2False = (androidx.databinding.ViewDataBinding.safeUnbox(count)) == (2);
                countIntSafeUnboxCount2CountInt2True = (androidx.databinding.ViewDataBinding.safeUnbox(count)) != (2);
        }
        // Views are written in a second block with the same mask, after every value has been
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, alarmStateDescText);
            this.tvDesc.setTextColor(stateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, alarmAlertTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, alarmTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, alarmCameraField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, alarmHandlePeopleAlarmHandleText);
        }
        // Example: setVariable(29, 2) sets bit 0x2 only. 0x2 & 0x5 is 0, so the texts are left
        // alone, while 0x2 & 0x6 is nonzero, so the divider gets false and descText gets true.
        // With 3 the two flags are reversed.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setVisible(this.divider, countIntSafeUnboxCount2CountInt2True);
            BindingAdapters.setVisible(this.descText, countIntSafeUnboxCount2CountInt2False);
        }
    }
    // Dirty bits: 0x1 alarm, 0x2 count, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
