/*
 * Passes null as its listener to ClickableBindingAdapter. Items are returned untyped from the
 * cards list, and every row uses the same layout.
 */
package parking

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R

/** The parking cards, one item_parking row each. */
class ParkingAdapter(private val cards: List<*>) : ClickableBindingAdapter<Any?>(null) {

    override fun getItem(position: Int): Any? = cards[position]

    override fun getItemCount(): Int = cards.size

    override fun resolveItemType(position: Int): Int = R.layout.item_parking
}
