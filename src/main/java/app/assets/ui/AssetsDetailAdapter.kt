/*
 * Shows a list of AssetsDetailItem rows in a RecyclerView, with each row's layout chosen from its
 * type field. getItemViewType returns a layout resource id, onCreateViewHolder inflates that id
 * directly through data binding, and onBindViewHolder hands the item to the binding as variable
 * 15. A type of 1 gives the detail layout and any other type gives the divider layout.
 */
package app.assets.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.AssetsDetailItem

class AssetsDetailAdapter(
    private val items: List<AssetsDetailItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is also the layout resource to inflate, so getItemViewType must return
        // only layout ids.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return when (viewType) {
            R.layout.item_assets_detail -> DetailViewHolder(binding)
            R.layout.item_assets_divider -> DividerViewHolder(binding)
            else -> DividerViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_assets_detail -> {
                val vh = holder as DetailViewHolder
                val item = items[position]
                vh.binding.setVariable(15, item)
                // executePendingBindings applies the new item at once, so a recycled row does not
                // keep showing its previous item.
                vh.binding.executePendingBindings()
            }
            R.layout.item_assets_divider -> {
                val vh = holder as DividerViewHolder
                val item = items[position]
                vh.binding.setVariable(15, item)
                vh.binding.executePendingBindings()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For item types [1, 0, 1] the rows come out as detail, divider, detail.
        return if (items[position].type == 1) R.layout.item_assets_detail else R.layout.item_assets_divider
    }

    inner class DetailViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DividerViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
