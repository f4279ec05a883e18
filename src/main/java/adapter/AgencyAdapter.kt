/*
 * Feeds ClickableBindingAdapter from a fixed list of agencies. Position indexes items directly,
 * and the row count is its size. Every row inflates item_agency, which is also the only view type.
 */
package adapter

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Agency

/**
 * Rows of the service agencies list; a tap hands the agency to the listener.
 */
class AgencyAdapter(
    val items: List<Agency>,
    listener: ClickableBindingAdapter.OnItemClickListener<Agency>?
) : ClickableBindingAdapter<Agency>(listener) {
    override fun getItemCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun resolveItemType(position: Int) = R.layout.item_agency
}
