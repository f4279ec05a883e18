/*
 * Shows a fixed list of SecondMenuBean entries, one per position, all with item_service_menu as
 * the single view type. An empty list shows no rows; a tap goes to the listener.
 */
package app.adapter6

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.SecondMenuBean

/** The Mine page's second menus, one row each; a tap hands the menu to the listener (its route). */
class SecondMenuAdapter(
    private val menus: List<SecondMenuBean>,
    listener: ClickableBindingAdapter.OnItemClickListener<Any?>
) : ClickableBindingAdapter<Any?>(listener) {

    override fun getItem(position: Int): Any? = menus[position]

    override fun resolveItemType(position: Int): Int = R.layout.item_service_menu

    override fun getItemCount(): Int = menus.size
}
