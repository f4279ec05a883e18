/*
 * Holds the views and the two bindable inputs of a work order list row for a subclass that does
 * the actual binding. The subclass maps the layout and passes each view to the constructor. The
 * row's order and its listener are kept in mOrder and mOrderListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.adapter4.OrderAdapter;
import com.dratavia.dolphin.vo.Order;

/**
 * A work-order list row: type icon, order number, source, type, description, sponsor, creation
 * time and address, with an action button.
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final Group addressGroup;

    @NonNull
    public final Group blueGroup;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView txtCreateTime;

    @NonNull
    public final TextView txtCreateTime2;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtName2;

    @NonNull
    public final TextView txtOrder;

    @NonNull
    public final TextView txtOrderFrom;

    @NonNull
    public final TextView txtOrderType;

    /**
     * The order shown in the row, held for the subclass; it is null until set.
     */
    @Bindable
    @Nullable
    public Order mOrder;

    /**
     * Listener from the order adapter, held for the subclass; it is null until set.
     */
    @Bindable
    @Nullable
    public OrderAdapter.OrderListener mOrderListener;

    /**
     * The arguments arrive in the subclass's slot order. The barrier, the plain view and three of
     * the text views are accepted but not kept, so only the twelve stored views are reachable
     * through this class.
     */
    public OrderDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier19,
            Button actionButton,
            Group addressGroup,
            Group blueGroup,
            ImageView imageView5,
            TextView textView18,
            TextView txtCreateTime,
            TextView textView16,
            TextView textView17,
            TextView txtCreateTime2,
            TextView txtDescription,
            TextView txtName,
            TextView txtName2,
            TextView txtOrder,
            TextView txtOrderFrom,
            TextView txtOrderType,
            View view15) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.addressGroup = addressGroup;
        this.blueGroup = blueGroup;
        this.imageView5 = imageView5;
        this.txtCreateTime = txtCreateTime;
        this.txtCreateTime2 = txtCreateTime2;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
        this.txtName2 = txtName2;
        this.txtOrder = txtOrder;
        this.txtOrderFrom = txtOrderFrom;
        this.txtOrderType = txtOrderType;
    }
}
