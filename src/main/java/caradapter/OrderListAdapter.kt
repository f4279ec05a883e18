package caradapter

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.car.model.RechargeRecord

/** The car's recharge orders, one item_fee row each; no orders shows an empty list. */
class OrderListAdapter(private val orders: List<RechargeRecord>?) : ClickableBindingAdapter<RechargeRecord>(null) {

    override fun getItem(position: Int): RechargeRecord = orders!![position]

    override fun getItemCount(): Int = orders?.size ?: 0

    override fun resolveItemType(position: Int): Int = R.layout.item_fee
}
