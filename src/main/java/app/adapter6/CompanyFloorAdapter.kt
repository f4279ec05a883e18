/*
 * Shows a fixed list of floors of any element type, one per position, all with item_company_floor
 * as the single view type. A tap goes to the listener.
 */
package app.adapter6

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R

/** A company's floors to pick from, one item_company_floor row each. */
class CompanyFloorAdapter(
    private val floors: List<*>,
    listener: ClickableBindingAdapter.OnItemClickListener<Any?>
) : ClickableBindingAdapter<Any?>(listener) {

    override fun getItem(position: Int): Any? = floors[position]

    override fun resolveItemType(position: Int): Int = R.layout.item_company_floor

    override fun getItemCount(): Int = floors.size
}
