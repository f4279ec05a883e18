/*
 * Gives a mutable list of CollectionType items to the ClickableBindingAdapter base, inflates every
 * row from item_type, and on each bind sizes the row so four fit across the screen at a fixed 40dp
 * height.
 */
package app.adapter5

import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.CollectionType
import com.luck.picture.lib.tools.ScreenUtils
import util.dpToPx
import util.dpToPxInt
import app.widget.ClickableBindingAdapter

class CollectionTypeAdapter(val items: MutableList<CollectionType>, listener: ClickableBindingAdapter.OnItemClickListener<CollectionType>?) : ClickableBindingAdapter<CollectionType>(listener) {
    override fun getItemCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun resolveItemType(position: Int) = R.layout.item_type

    override fun onBindViewHolder(holder: ClickableBindingAdapter.BindingViewHolder<CollectionType>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Four items across the screen width, less 50dp of spacing
        val width = (ScreenUtils.getScreenWidth(holder.itemView.context) - 50f.dpToPx.toInt()) / 4
        // Example: on a 1080px screen where 50dp comes to 150px, each item is (1080 − 150) / 4 =
        // 232px wide, and integer division drops any remainder.
        holder.itemView.layoutParams.width = width
        holder.itemView.layoutParams.height = 40.dpToPxInt
    }
}
