/*
 * Feeds ClickableBindingAdapter from a fixed list of star companies. Position indexes items
 * directly, the row count is its size, and every row uses item_star_company, the one view type.
 */
package app.adapter5

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.StarCompany

/**
 * Rows of the recommended (star) companies; a tap hands the company to the listener.
 */
class CompanyAdapter(
    val items: List<StarCompany>,
    listener: ClickableBindingAdapter.OnItemClickListener<StarCompany>?
) : ClickableBindingAdapter<StarCompany>(listener) {
    override fun getItemCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun resolveItemType(position: Int) = R.layout.item_star_company
}
