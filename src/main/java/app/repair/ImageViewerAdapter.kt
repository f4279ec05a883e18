/*
 * Serves pictures by position from a fixed list, every cell using item_image_viewer, and passes
 * the non-null listener to the clickable binding base adapter.
 */
package app.repair

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Picture

/** A read-only grid of pictures (item_image_viewer); a tap hands the picture and its index on. */
class ImageViewerAdapter(
    private val pictures: List<Picture>,
    listener: ClickableBindingAdapter.OnItemClickListener<Picture>
) : ClickableBindingAdapter<Picture>(listener) {

    override fun getItem(position: Int): Picture = pictures[position]

    override fun resolveItemType(position: Int): Int = R.layout.item_image_viewer

    override fun getItemCount(): Int = pictures.size
}
