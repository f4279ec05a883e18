package app.department.adapter

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R

/**
 * The communities to choose from, one item_community_name row each; a tap hands the community to
 * the listener.
 */
class CommunityAdapter(
    private val communities: List<*>,
    listener: ClickableBindingAdapter.OnItemClickListener<Any?>
) : ClickableBindingAdapter<Any?>(listener) {

    override fun getItem(position: Int): Any? = communities[position]

    override fun resolveItemType(position: Int): Int = R.layout.item_community_name

    override fun getItemCount(): Int = communities.size
}
