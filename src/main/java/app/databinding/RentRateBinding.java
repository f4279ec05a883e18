/*
 * Holds a RingView and rate and amount texts for a monthly rent rate, bound to a MonthRentRate
 * through a @Bindable field and an abstract setter. The percentText view is accepted but not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.MonthRentRate;
import com.dratavia.dolphin.widget.RingView;

public abstract class RentRateBinding extends ViewDataBinding {
    @NonNull public final RingView rateRing;
    @NonNull public final TextView rateText;
    @NonNull public final TextView amountText;

    public RentRateBinding(Object bindingComponent, View root, int localFieldCount,
            RingView rateRing, TextView percentText, TextView rateText, TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.rateRing = rateRing;
        this.rateText = rateText;
        this.amountText = amountText;
    }

    @Bindable
    public MonthRentRate rentRate;

    public abstract void setRentRate(@Nullable MonthRentRate rentRate);
}
