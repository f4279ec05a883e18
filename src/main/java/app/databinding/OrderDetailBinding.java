/*
 * Abstract binding for an order detail view: an action button and three text views for order
 * number, amount and status, with bindable fields for the OrderDetail and for the
 * OrderDetailViewModel used as its handler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

import com.dratavia.dolphin.vo.OrderDetail;

public abstract class OrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAction;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvStatus;

    /**
     * This is the same handler type that ButtonBinding holds, so one view-model instance can be
     * bound to both layouts.
     */
    @Bindable
    public OrderDetailViewModel mHandler;

    @Bindable
    public OrderDetail mOrder;

    public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAction, TextView tvOrderNo, TextView tvAmount, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.tvOrderNo = tvOrderNo;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
    }
}
