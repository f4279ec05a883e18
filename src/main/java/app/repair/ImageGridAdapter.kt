/*
 * Lays out up to maxCount media thumbnails in square cells, with a trailing add cell while there
 * is room. Taps on a thumbnail, its delete icon or the add cell are routed to the
 * ImageGridActionListener. Layout resource ids double as view types, so onCreateViewHolder
 * inflates the viewType it is given and picks GridEditorViewHolder or GridAddViewHolder from it.
 * The lateinit onItemClick has to be set before binding, because every click lambda calls it.
 */
package app.repair

import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.util.CoroutineUtils
import com.dratavia.dolphin.rg.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils

class ImageGridAdapter(var media: List<LocalMedia>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var maxCount = 4

    interface ImageGridActionListener {
        fun onDeleteClick(position: Int)

        fun onItemClick2(position: Int)

        fun onAddClick()
    }

    lateinit var onItemClick: ImageGridActionListener

    override fun getItemCount(): Int {
        // With the default maxCount of 4, three media give 4 items (3 thumbnails plus the add
        // cell). Four media also give 4 items, with no add cell.
        return media.size + if (media.size < maxCount) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position except the one right after the media list maps to the thumbnail layout.
        return if (position == media.size && media.size < maxCount) R.layout.item_image_add
        else R.layout.item_image_editor
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflate<ViewDataBinding>(parent, viewType, parent, false)
        return if (viewType == R.layout.item_image_editor) GridEditorViewHolder(binding)
        else GridAddViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_image_add -> {
                holder as GridAddViewHolder
                holder.binding.executePendingBindings()

                holder.itemView.apply {
                    val size = (ScreenUtils.getScreenWidth(context) - CoroutineUtils.dpToPx(75f).toInt()) / 4
                    layoutParams.width = size
                    layoutParams.height = size
                    setOnClickListener { onItemClick.onAddClick() }
                }
            }
            R.layout.item_image_editor -> {
                holder as GridEditorViewHolder
                val bean = media[position]
                holder.binding.setVariable(15, bean)
                holder.binding.executePendingBindings()

                holder.itemView.apply {
                    // For example, a 1080px-wide screen at density 3 gives (1080 - 225) / 4 =
                    // 213px, since integer division drops the .75. The value is applied to both
                    // sides.
                    val size = (ScreenUtils.getScreenWidth(context) - CoroutineUtils.dpToPx(75f).toInt()) / 4
                    layoutParams.width = size
                    layoutParams.height = size

                    // The delete icon's own listener reports onDeleteClick, while a tap anywhere
                    // else on the cell reports onItemClick2.
                    findViewById<ImageView>(com.dratavia.dolphin.R.id.iv_delete)!!.setOnClickListener {
                        onItemClick.onDeleteClick(position)
                    }
                    setOnClickListener {
                        onItemClick.onItemClick2(position)
                    }
                }
            }
            else -> {
            }
        }
    }

    inner class GridEditorViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    inner class GridAddViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
