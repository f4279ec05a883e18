/*
 * Abstract binding for a recharge record row with three TextViews for time, amount and status and
 * a @Bindable RechargeRecord. No setter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.car.model.RechargeRecord;

public abstract class RechargeRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @Bindable
    public RechargeRecord mRechargeData;

    /**
     * All three view parameters are TextView, in the order time, amount, status. The fields are
     * assigned by name, so a call with swapped arguments compiles yet puts the wrong view behind
     * each field.
     */
    public RechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView timeText, TextView amountText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}
