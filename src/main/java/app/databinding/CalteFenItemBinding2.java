/*
 * Binds one alarm row from alarmBean: the algorithm name, the formatted alarm time, the address
 * and a status label. Setting the bean through setVariable sets dirty bit 0x1 and asks for a
 * rebind. executeBindings snapshots and clears the bits under the lock, then writes all four texts
 * in one pass. No observable field is registered, so changes made inside the same bean show only
 * after the bean is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One AI alarm row: the algorithm name and alarm time, the address and the status of the alarm.
 */
public class CalteFenItemBinding2 extends CalteFenItemBinding {

    // Dirty bits: 0x1 alarmBean, 0x2 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Declared in this class rather than the parent, and filled from binding index 5 after the
     * parent's views are passed up.
     */
    @NonNull
    public final android.widget.TextView nameText;

    public CalteFenItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CalteFenItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view; bindings[1] is the image view
        // handed to the parent and has its tag cleared through the array.
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write every text, as nulls, before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (15 == variableId) {
            this.alarmBean = (com.dratavia.dolphin.ui.caltefen.model.CalteFenBean) variable;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A bean set while the texts are being written raises new bits and requests another
            // pass, so that change is not lost.
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.ui.caltefen.model.CalteFenBean alarm = this.alarmBean;
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, alarm != null ? alarm.getAlgoName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, alarm != null ? formatTime(alarm.getAlarmTime()) : null);
            // dateText receives the alarm address, not a date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, alarm != null ? alarm.getAlarmAddress() : null);
            // statusLabel turns the status code into its label. A null or unknown code gives an
            // empty label, while a missing bean gives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, alarm != null ? statusLabel(alarm.getStatus()) : null);
        }
    }

    // The status's label, as the alarm detail (CalteFenDetailBinding) names it.
    private static String statusLabel(String status) {
        // A null status is switched on as an empty string, because switching on a null String
        // would throw; it then falls through to default. For example, "2" picks the third label,
        // and "7" gives "".
        switch (status == null ? "" : status) {
            case "0": return "待接收";
            case "1": return "待处理";
            case "2": return "处理中";
            case "3": return "已处理";
            case "4": return "误报";
            default: return "";
        }
    }

    // Formats a millisecond time as shown on list rows; 0 or less shows nothing.
    private static String formatTime(long millis) {
        // Zero or negative times show nothing. For example, an unset time of 0 returns null and
        // the text view is emptied.
        if (millis <= 0) {
            return null;
        }
        // A fresh SimpleDateFormat is built on each call, so no formatter instance is shared
        // between calls. It uses the device's default locale and time zone.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }
}
