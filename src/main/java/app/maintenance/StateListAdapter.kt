/*
 * Serves a fixed list of state strings by position, every row using the same
 * item_maintenance_state layout, and hands the nullable listener to the clickable binding base
 * adapter.
 */
package app.maintenance

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R

/** The states offered by the state popup, one item_maintenance_state row each. */
class StateListAdapter(
    private val items: List<String>,
    listener: ClickableBindingAdapter.OnItemClickListener<String>?
) : ClickableBindingAdapter<String>(listener) {

    override fun getItemCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    override fun resolveItemType(position: Int): Int = R.layout.item_maintenance_state
}
