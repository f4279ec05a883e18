/*
 * Lays out a list of Picture items as square grid cells, all inflated from item_image_viewer, with
 * each cell's size computed from the screen width at bind time.
 */
package app.repair

import util.dpToPx
import app.widget.ClickableBindingAdapter
import app.widget.ClickableBindingAdapter.BindingViewHolder
import app.widget.ClickableBindingAdapter.OnItemClickListener
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Picture
import com.luck.picture.lib.tools.ScreenUtils

class PictureAdapter(
    val pictures: MutableList<Picture>,
    listener: OnItemClickListener<Picture>
) : ClickableBindingAdapter<Picture>(listener) {
    override fun getItem(position: Int): Picture {
        return pictures[position]
    }

    override fun onBindViewHolder(holder: BindingViewHolder<Picture>, position: Int) {
        super.onBindViewHolder(holder, position)

        val context = holder.itemView.context
        // Four cells share the screen width minus 135 dp. On a 1080 px screen where 135 dp is 405
        // px, each cell is (1080 - 405) / 4 = 168 px on both sides, truncated by integer division.
        val width = (ScreenUtils.getScreenWidth(context) - 135f.dpToPx().toInt()) / 4
        holder.itemView.layoutParams.height = width
        holder.itemView.layoutParams.width = width
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

    override fun resolveItemType(position: Int): Int {
        return R.layout.item_image_viewer
    }
}
