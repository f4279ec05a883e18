/*
 * Shows a fixed list of strings, one per position, all with item_plan_key_point, which is also the
 * single view type. Row taps go to the listener.
 */
package app.adapter2

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R

/** A patrol point's key points (item_plan_key_point), one text a row. */
class ContentAdapter(
    private val contents: List<String>,
    listener: ClickableBindingAdapter.OnItemClickListener<Any?>
) : ClickableBindingAdapter<Any?>(listener) {

    override fun getItem(position: Int): Any? = contents[position]

    override fun resolveItemType(position: Int): Int = R.layout.item_plan_key_point

    override fun getItemCount(): Int = contents.size
}
