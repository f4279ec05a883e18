/*
 * Base RecyclerView adapter that inflates each row through data binding and forwards row clicks to
 * an optional listener. Subclasses supply items and view types, and the view type is passed
 * straight to CommonUtils.inflateBinding as its second argument.
 */
package app.widget

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils

abstract class ClickableBindingAdapter<T>(val listener: OnItemClickListener<T>?) :
    RecyclerView.Adapter<ClickableBindingAdapter.BindingViewHolder<T>>() {

    interface OnItemClickListener<T> {
        fun onItemSelected(item: T)
        fun onItemClick(position: Int)
    }

    class BindingViewHolder<T>(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // 15 and 20 are the data-binding variable ids for the item and its position
        fun bind(item: T, position: Int) {
            binding.setVariable(15, item)
            binding.setVariable(20, position)
            // Applies the bindings now rather than on the next frame, so the row shows the new
            // item before it is measured.
            binding.executePendingBindings()
        }
    }

    abstract fun getItem(position: Int): T

    abstract fun resolveItemType(position: Int): Int

    override fun getItemViewType(position: Int): Int {
        return resolveItemType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        val item: T = getItem(position)
        holder.bind(item, position)
        // The click handler is replaced on every bind and captures this bind's item and position;
        // with a null listener a click does nothing, otherwise onItemSelected runs before
        // onItemClick.
        holder.itemView.setOnClickListener {
            listener?.let {
                it.onItemSelected(item)
                it.onItemClick(position)
            }
        }
    }
}
