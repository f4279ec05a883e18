/*
 * Shows a list of ChildMenu entries as fixed-size cells, all inflated from one layout, and passes
 * the click listener to the ClickableBindingAdapter base.
 */
package app.repair

import app.util.CoroutineUtils
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.ChildMenu
import com.luck.picture.lib.tools.ScreenUtils

class ChildMenuAdapter(
        private val items: List<ChildMenu>,
        listener: ClickableBindingAdapter.OnItemClickListener<ChildMenu>
) : ClickableBindingAdapter<ChildMenu>(listener) {

    override fun getItem(position: Int): ChildMenu {
        return items[position]
    }

    override fun resolveItemType(position: Int): Int {
        return R.layout.item_filter_menu
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ChildMenu>, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.itemView.apply {
            // The width is a third of the screen width after subtracting 60dp. For example, a
            // 1080px screen at density 3 gives (1080 - 180) / 3 = 300px; integer division drops
            // any remainder.
            val size = (ScreenUtils.getScreenWidth(context) - CoroutineUtils.dpToPx(60f).toInt()) / 3
            layoutParams.width = size
            layoutParams.height = CoroutineUtils.dpToPxInt(40)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
