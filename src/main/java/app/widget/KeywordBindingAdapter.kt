/*
 * Base adapter whose rows bind both their item and a shared keyword, so each row layout can mark
 * the current search term. Rows are inflated from the view type that subclasses return, and clicks
 * go to the listener as onItemSelected followed by onItemClick.
 */
package app.widget

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils

abstract class KeywordBindingAdapter<T>(
    val listener: OnKeywordClickListener<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at bind time only: after changing it, rows already on screen keep the old value until
     * they are bound again.
     */
    var keyword: String? = null

    interface OnKeywordClickListener<T> {
        fun onItemSelected(item: T)
        fun onItemClick(position: Int)
    }

    abstract fun getItem(position: Int): T

    abstract fun resolveItemType(position: Int): Int

    override fun getItemViewType(position: Int): Int {
        return resolveItemType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, viewType, parent, false)
        return KeywordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder above, which builds only KeywordViewHolder,
        // so this cast matches.
        val keywordVH = holder as KeywordBindingAdapter<T>.KeywordViewHolder
        val item: T = getItem(position)
        holder.itemView.setOnClickListener {
            listener.onItemSelected(item)
            listener.onItemClick(position)
        }
        // 15 and 25 are the data-binding variable ids for the item and the highlighted keyword
        keywordVH.binding.setVariable(15, item)
        keywordVH.binding.setVariable(25, keyword)
        keywordVH.binding.executePendingBindings()
    }

    inner class KeywordViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
