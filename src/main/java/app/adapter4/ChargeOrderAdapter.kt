/*
 * Shows a paged list of charge order rows and, while loading has not succeeded, one trailing
 * footer that binds the current NetworkState and carries a retry button. Records live in the
 * paging base class. The footer is an extra position, appended by adding one to the base count.
 * The screen pushes each new loading state through setNetworkState, which sends the single notify
 * call that matches the footer's change. Tapping a record row forwards its bean to listener.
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
import com.dratavia.dolphin.ui.user.model.ChargeOrderListBean
import network.state.NetworkState

class ChargeOrderAdapter(
    private val retryCallback: () -> Unit
) : PagedListAdapter<ChargeOrderListBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface ChargeOrderListener {
        fun onItemClick(bean: ChargeOrderListBean?)
    }
    /**
     * Read inside each row's click handler, so it must be assigned before a row is tapped.
     */
    lateinit var listener: ChargeOrderListener

    private var networkState: NetworkState? = null

    private fun hasNetworkFooter(): Boolean {
        // Null, SUCCESS and INIT_RUNNING hide the footer, and any other state shows it.
        return networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadNetworkFooter = hasNetworkFooter()
        this.networkState = newNetworkState
        // Both flags come from the same check, one taken before the assignment above and one
        // after.
        val hasNetworkFooter = hasNetworkFooter()
        if (hadNetworkFooter != hasNetworkFooter) {
            if (hadNetworkFooter) {
                // The removed footer sat right after the last record, at index
                // super.getItemCount(). For example, 10 records put it at index 10.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasNetworkFooter && previousState != newNetworkState) {
            // Same footer with a new state. itemCount - 1 is the footer, for example 10 when there
            // are 10 records.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        // Example: 10 records and a footer report 11.
        return super.getItemCount() + if (hasNetworkFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The last position holds the network-state footer while one is shown.
        return if (hasNetworkFooter() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_charge_pile_order
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 15 is the data-binding variable id used by both item layouts
        when (getItemViewType(position)) {
            R.layout.item_charge_pile_order -> {
                // May be null for a placeholder. The listener takes a nullable bean and receives
                // it as is.
                val model = getItem(position)
                val vm = holder as ChargeOrderViewHolder
                vm.binding.setVariable(15, model)
                // Installed on each bind, replacing the handler from the holder's previous
                // position.
                vm.binding.root.setOnClickListener {
                    listener.onItemClick(model)
                }
                vm.binding.executePendingBindings()

            }
            R.layout.item_network_state -> {
                val networkStateViewHolder = holder as ChargeOrderRetryViewHolder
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
        // viewType is the layout id itself, so each id needs its own branch here. Anything else
        // becomes the retry holder.
        return if (viewType == R.layout.item_charge_pile_order) {
            // 有数据
            ChargeOrderViewHolder(view)
        } else {
            //网络异常
            ChargeOrderRetryViewHolder(view, retryCallback)
        }
    }

    inner class ChargeOrderViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 重试
     */
    inner class ChargeOrderRetryViewHolder(val binding: ViewDataBinding,
                              retryCallback: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Looked up once per holder, so the footer layout must contain a Button with id
            // retry_button.
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                retryCallback()
            }
        }
    }

    companion object {
        /**
         * Items match by orderNumber. A match whose equals check fails is rebound rather than
         * removed and reinserted.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChargeOrderListBean>() {
            // 当确定相同项目的内容已更改时调用
            override fun areContentsTheSame(
                oldItem: ChargeOrderListBean,
                newItem: ChargeOrderListBean
            ): Boolean = oldItem == newItem

            // 确定两个对象是否代表相同的Item
            override fun areItemsTheSame(
                oldItem: ChargeOrderListBean,
                newItem: ChargeOrderListBean
            ): Boolean = oldItem.orderNumber == newItem.orderNumber
        }
    }

}
