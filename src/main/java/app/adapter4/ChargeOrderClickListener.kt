/*
 * Forwards a view click to the listener of the given ChargeOrderAdapter as onItemClick; the order
 * must be non-null by click time.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.user.model.ChargeOrderListBean

class ChargeOrderClickListener(private val listener: ChargeOrderAdapter,
                               private val order: ChargeOrderListBean?)
    : View.OnClickListener{
    override fun onClick(v: View?) {
        listener.listener.onItemClick(order!!)
    }

}
