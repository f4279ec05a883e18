/*
 * Base adapter for industry rows: every position uses the same item_industry layout, and each row
 * binds its item, its position and the orientation given to the constructor. Clicks call
 * onItemSelected and then onItemClick on the required listener.
 */
package app.widget

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import app.common.util.CommonUtils

abstract class IndustryListAdapter<T>(
    val listener: OnIndustryClickListener<T>,
    val orientation: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnIndustryClickListener<T> {
        fun onItemSelected(item: T)
        fun onItemClick(position: Int)
    }

    inner class IndustryViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * The position is ignored, so there is a single view type and onCreateViewHolder always
         * inflates this layout.
         */
        return R.layout.item_industry
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndustryViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, viewType, parent, false)
        return IndustryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder above, which builds only IndustryViewHolder,
        // so this cast matches.
        val industryVH = holder as IndustryListAdapter<T>.IndustryViewHolder
        val item: T = getItem(position)
        // The handler captures the item and position as of this bind and is replaced when the row
        // is bound again.
        holder.itemView.setOnClickListener { view ->
            listener.onItemSelected(item)
            listener.onItemClick(position)
        }
        // 15, 20 and 28 are the data-binding variable ids for the item, its position and the orientation
        industryVH.binding.setVariable(15, item)
        industryVH.binding.setVariable(20, position)
        industryVH.binding.setVariable(28, orientation)
        industryVH.binding.executePendingBindings()
    }

    abstract fun getItem(position: Int): T
}
