/*
 * Lists visitor records page by page and, while the loading state calls for it, appends one footer
 * row that binds that NetworkState and offers a retry button. The paging base class owns the
 * records. This adapter only adds the footer position, by counting one extra item and mapping the
 * last position to the footer layout. Callers report loading progress through setNetworkState.
 * Tapping a record row passes its bean, possibly null, to mListener.
 */
package app.adapter4

import android.widget.Button
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean
import network.state.NetworkState

/**
 * 访客记录
 */
class VisitorRecordAdapter(
    private val retryCallback: () -> Unit
) : PagedListAdapter<VisitorRecordBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface VisitorRecordListener {
        fun onItemClick(bean: VisitorRecordBean?)
    }
    /**
     * Must be assigned before a row is tapped, as reading an unset lateinit property throws.
     */
    lateinit var mListener: VisitorRecordListener

    private var networkState: NetworkState? = null

    private fun hasNetworkFooter(): Boolean {
        // Shown for any non-null state other than SUCCESS and INIT_RUNNING.
        return networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        // Computed while the field still holds the old state. Without this order, both flags would
        // always match.
        val hadNetworkFooter = hasNetworkFooter()
        this.networkState = newNetworkState
        val hasNetworkFooter = hasNetworkFooter()
        if (hadNetworkFooter != hasNetworkFooter) {
            if (hadNetworkFooter) {
                // Records alone number super.getItemCount(), so that is where the footer stood.
                // For example, 8 records put the footer at 8.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasNetworkFooter && previousState != newNetworkState) {
            // Only the state inside a visible footer changed. With 8 records, itemCount is 9 and
            // position 8 refreshes.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        // Example: 8 records and a footer make 9.
        return super.getItemCount() + if (hasNetworkFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The last position holds the network-state footer while one is shown.
        return if (hasNetworkFooter() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_visitor_record
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 15 is the data-binding variable id used by both item layouts
        when (getItemViewType(position)) {
            R.layout.item_visitor_record -> {
                // Null for a placeholder that has not loaded. The bean is passed on to mListener
                // without a check.
                val model = getItem(position)
                val visitorRecordViewHolder = holder as VisitorRecordViewHolder
                visitorRecordViewHolder.binding.setVariable(15, model)
                visitorRecordViewHolder.binding.executePendingBindings()
                // Set again on each bind, so a recycled holder reports its current record.
                visitorRecordViewHolder.binding.root.setOnClickListener {
                    mListener.onItemClick(model)
                }
            }
            R.layout.item_network_state -> {
                val networkStateViewHolder = holder as VisitorRetryViewHolder
                networkStateViewHolder.binding.setVariable(15, networkState)
                networkStateViewHolder.binding.executePendingBindings()
            }
        }
    }

    /**
     * 创建item View
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: ViewDataBinding = CommonUtils.inflate(parent, viewType, parent, false)
        // viewType is the layout id from getItemViewType. Any id other than the visitor layout
        // builds the retry holder.
        return if (viewType == R.layout.item_visitor_record) {
            // 有数据
            VisitorRecordViewHolder(view)
        } else {
            //网络异常
            VisitorRetryViewHolder(view, retryCallback)
        }
    }

    inner class VisitorRecordViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * 重试
     */
    inner class VisitorRetryViewHolder(val binding: ViewDataBinding,
              retryCallback: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Bound once at creation. The footer layout must contain a Button with id
            // retry_button.
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                retryCallback()
            }
        }
    }

    companion object {
        /**
         * Visitor rows are the same item when id matches. Matching rows whose equals check fails
         * are rebound in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VisitorRecordBean>() {
            // 当确定相同项目的内容已更改时调用
            override fun areContentsTheSame(
                oldItem: VisitorRecordBean,
                newItem: VisitorRecordBean
            ): Boolean = oldItem == newItem

            // 确定两个对象是否代表相同的Item
            override fun areItemsTheSame(
                oldItem: VisitorRecordBean,
                newItem: VisitorRecordBean
            ): Boolean = oldItem.id == newItem.id
        }
    }

}
