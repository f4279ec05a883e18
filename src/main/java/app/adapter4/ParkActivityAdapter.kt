/*
 * Shows a paged list of ParkActivity rows and, whenever the last NetworkState is neither null,
 * SUCCESS nor INIT_RUNNING, one trailing footer row with a retry button. Records come from the
 * paging base class, and the footer is appended as one extra position at the end. setNetworkState
 * turns each state change into one insert, remove or change notification for that position. The
 * adapter sets no click handler on activity rows; it hands mListener to each row's binding
 * instead.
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
import com.dratavia.dolphin.vo.ParkActivity
import network.state.NetworkState

class ParkActivityAdapter(
        private val retryCallback: () -> Unit
) : PagedListAdapter<ParkActivity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    interface ParkActivityListener {
        fun onItemClick(activity: ParkActivity)
    }
    /**
     * Read on every activity-row bind, not just on taps, so it must be set before the list first
     * shows records.
     */
    lateinit var mListener: ParkActivityListener

    private var networkState: NetworkState? = null

    private fun hasNetworkFooter(): Boolean {
        // No footer while the state is null, SUCCESS or INIT_RUNNING.
        return networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        // Must be captured before the assignment, because hasNetworkFooter reads the field.
        val hadNetworkFooter = hasNetworkFooter()
        this.networkState = newNetworkState
        val hasNetworkFooter = hasNetworkFooter()
        if (hadNetworkFooter != hasNetworkFooter) {
            if (hadNetworkFooter) {
                // The footer index equals the record count. With 5 records, the removed footer was
                // at 5.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasNetworkFooter && previousState != newNetworkState) {
            // The footer was already shown and only its state changed, so just the last position
            // is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        // Example: 5 records plus a footer gives 6.
        return super.getItemCount() + if (hasNetworkFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The last position holds the network-state footer while one is shown.
        return if (hasNetworkFooter() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_activity
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 15 and 16 are the data-binding variable ids for the item and the listener
        when (getItemViewType(position)) {
            R.layout.item_activity -> {
                // Can be null for an unloaded placeholder. It is handed to the binding unchanged.
                val model = getItem(position)
                val vm = holder as ParkActivityViewHolder
                vm.binding.setVariable(15, model)
                vm.binding.setVariable(16,  mListener)
                vm.binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                val networkStateViewHolder = holder as ParkActivityRetryViewHolder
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
        // Creation keys on the layout id from getItemViewType, and every other type gets the retry
        // holder.
        return if (viewType == R.layout.item_activity) {
            // 有数据
            ParkActivityViewHolder(view)
        } else {
            //网络异常
            ParkActivityRetryViewHolder(view, retryCallback)
        }
    }

    inner class ParkActivityViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 重试
     */
    inner class ParkActivityRetryViewHolder(val binding: ViewDataBinding,
                         retryCallback: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The footer layout must contain a Button with id retry_button. The callback is
            // captured when the holder is built.
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                retryCallback()
            }
        }
    }

    companion object {
        /**
         * Rows with an equal id are the same item. If equals then differs, they are rebound in
         * place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ParkActivity>() {
            // 当确定相同项目的内容已更改时调用
            override fun areContentsTheSame(
                    oldItem: ParkActivity,
                    newItem: ParkActivity
            ): Boolean = oldItem == newItem

            // 确定两个对象是否代表相同的Item
            override fun areItemsTheSame(
                    oldItem: ParkActivity,
                    newItem: ParkActivity
            ): Boolean = oldItem.id == newItem.id
        }
    }

}
