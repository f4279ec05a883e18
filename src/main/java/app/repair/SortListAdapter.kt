/*
 * Serves a fixed list of Sort options by position, every row using item_sort, and passes the
 * nullable listener to the clickable binding base adapter.
 */
package app.repair

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Sort

/** The sort options of the sort popup, one item_sort row each. */
class SortListAdapter(
    private val items: List<Sort>,
    listener: ClickableBindingAdapter.OnItemClickListener<Sort>?
) : ClickableBindingAdapter<Sort>(listener) {

    override fun getItemCount(): Int = items.size

    override fun getItem(position: Int): Sort = items[position]

    override fun resolveItemType(position: Int): Int = R.layout.item_sort
}
