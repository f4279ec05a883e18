/*
 * Shows a fixed list of BindCompanyListBean rows through data binding, with one layout for every
 * row. onCreateViewHolder inflates that layout's binding, and onBindViewHolder gives it the row's
 * bean and the shared mListener, which must be assigned before the first bind.
 */
package app.adapter6

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.BindCompanyListBean
import app.common.util.CommonUtils

class BindCompanyListAdapter constructor(val items: List<BindCompanyListBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    lateinit var mListener: BindCompanyListener

    inner class BindCompanyViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every position maps to item_bind_company, so the view type also serves as the layout id that
     * onCreateViewHolder passes to inflateBinding.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            else -> R.layout.item_bind_company
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns BindCompanyViewHolder.
        val viewHolder = holder as BindCompanyViewHolder
        // 15 and 12 are the generated data-binding ids of the item and listener variables
        viewHolder.binding.setVariable(15, items[position])
        // The item is applied at once, but the listener set on the next line stays pending until
        // the binding's next scheduled update.
        viewHolder.binding.executePendingBindings()
        viewHolder.binding.setVariable(12, mListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding(parent, viewType, parent, false)
        return BindCompanyViewHolder(binding)
    }

    /**
     * Each callback receives the bean of the row the action came from.
     */
    interface BindCompanyListener {
        fun onItemClick(bean: BindCompanyListBean)
        fun onDeleteClick(bean: BindCompanyListBean)
        fun onBindClick(bean: BindCompanyListBean)
        fun onUnbindClick(bean: BindCompanyListBean)
    }
}
