/*
 * Shows paged DeviceReportBean rows in a RecyclerView, with an optional footer at the end for the
 * load state. setNetworkState keeps the footer's presence in step with the adapter notices, while
 * getItemCount and getItemViewType add that one extra row and place it last. Item rows bind the
 * bean and the listener into their layout. The footer binds the state, wires retryAction once and
 * sets a fixed text on its empty-message view.
 */
package app.adapter4

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean
import kotlinx.android.synthetic.main.item_network_state.view.*
import network.state.NetworkState

class DeviceReportAdapter2(private val retryAction: () -> Unit) : PagedListAdapter<DeviceReportBean, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Must be assigned before any item row binds, because onBindViewHolder reads it and an unset
     * lateinit throws.
     */
    lateinit var listener: DeviceReportListener
    private var networkState: NetworkState? = null

    fun isNetworkStateShown() = networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val previousExtraRow = isNetworkStateShown()
        this.networkState = newNetworkState
        val newExtraRow = isNetworkStateShown()
        // Example: with 10 rows, a change from null to a shown state inserts the footer at 10, and
        // a later switch between two shown states only redraws position 10.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (isNetworkStateShown()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is the final position only while it is shown; every other position uses the
        // item layout.
        return if (isNetworkStateShown() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_repair_record
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding(parent, viewType, parent, false)

        return when (viewType) {
            // The holder is chosen by layout id, and every type other than the item layout gets
            // the footer holder.
            R.layout.item_repair_record -> {
                DeviceReportViewHolder(binding)
            }
            else -> NetworkStateViewHolder(binding, retryAction)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_repair_record -> {
                with(holder as DeviceReportViewHolder) {
                    // data-binding variable ids
                    binding.setVariable(15, getItem(position))
                    binding.setVariable(16, listener)
                    binding.executePendingBindings()
                }
            }
            else -> with(holder as NetworkStateViewHolder) {
                binding.setVariable(15, networkState)
                binding.executePendingBindings()
                // This is set after the pending bindings run, so this fixed text replaces whatever
                // the binding wrote to that view.
                holder.itemView.tv_empty.text = "暂无记录"
            }
        }
    }


    inner class DeviceReportViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class NetworkStateViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The retry listener is attached once here, so rebinding the same holder does not add
            // more listeners.
            binding.root.retry_button.setOnClickListener(RetryClickListener(retryAction))
        }

        class RetryClickListener(private val retryAction: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View) {
                retryAction()
            }

        }
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<DeviceReportBean>() {
            // Rows are matched by orderNumber and checked for changes with equals.
            override fun areItemsTheSame(oldItem: DeviceReportBean, newItem: DeviceReportBean) =
                oldItem.orderNumber == newItem.orderNumber

            override fun areContentsTheSame(oldItem: DeviceReportBean, newItem: DeviceReportBean) =
                oldItem == newItem
        }

    }

    interface DeviceReportListener {

        fun onItemClick(bean: DeviceReportBean)

    }

}
