/*
 * Base adapter that only binds each row's item, with no click handling. The framework's
 * onBindViewHolder casts and forwards to a typed overload, and holder creation goes through
 * buildViewHolder, so subclasses can override either step while the layout is still inflated from
 * the view type.
 */
package app.widget

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils

abstract class PagingBindingAdapter<T>() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class PagingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    abstract fun getItem(position: Int): T

    abstract fun resolveItemType(position: Int): Int

    override fun getItemViewType(position: Int): Int {
        return resolveItemType(position)
    }

    open fun buildViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, viewType, parent, false)
        return PagingViewHolder(binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return buildViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // buildViewHolder's return type makes every holder a PagingViewHolder, which this cast
        // relies on.
        onBindViewHolder(holder as PagingBindingAdapter<T>.PagingViewHolder, position)
    }

    open fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        val item: T = getItem(position)
        // 15 is the data-binding variable id for the item
        holder.binding.setVariable(15, item)
        holder.binding.executePendingBindings()
    }
}
