/*
 * Presents paged meeting room orders in a RecyclerView, with an optional trailing row that shows
 * the loading state and a retry button. PagedListAdapter holds and diffs the orders, while this
 * class adds the footer position through getItemCount and getItemViewType. setNetworkState must be
 * called with each state change so the footer is inserted, removed or refreshed. A tapped order
 * reaches listener through MeetingOrderClickListener, along with the row's position.
 */
package app.adapter4

import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.MeetingOrderListBean
import network.state.NetworkState

/**
 * 会议室预订列表 adapter
 */
class MeetingOrderAdapter(private val retryAction: () -> Unit) :
    PagedListAdapter<MeetingOrderListBean, RecyclerView.ViewHolder>(
        diffCallback
    ) {

    companion object {
        /**
         * Orders with equal ids are the same row; if they also compare equal under ==, no rebind
         * is needed.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MeetingOrderListBean>() {
            override fun areItemsTheSame(
                oldItem: MeetingOrderListBean,
                newItem: MeetingOrderListBean
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: MeetingOrderListBean,
                newItem: MeetingOrderListBean
            ) =
                oldItem == newItem
        }
    }

    private var networkState: NetworkState? = null
    /**
     * A footer row exists only for a non-null state that is neither SUCCESS nor INIT_RUNNING.
     */
    private fun shouldShowFooter(): Boolean =
        networkState?.let { it != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING }
            ?: false

    /**
     * Footer visibility is computed before and after storing the new state. For 8 orders, showing
     * the footer inserts at 8, hiding it removes at 8, and a visible footer with a new state is
     * rebound at itemCount - 1, which is 8.
     */
    fun setNetworkState(networkState: NetworkState?) {
        val previousState = this.networkState
        val hadBottomScrollBar = shouldShowFooter()
        this.networkState = networkState
        val hasExtraRow = shouldShowFooter()
        if (hadBottomScrollBar != hasExtraRow) {
            if (hadBottomScrollBar) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != networkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        // Adds one for the footer on top of the paged data count.
        return super.getItemCount() + if (shouldShowFooter()) 1 else 0
    }

    /**
     * Only the last position can be the footer, and only while shouldShowFooter holds.
     */
    override fun getItemViewType(position: Int): Int =
        if (shouldShowFooter() && position == itemCount - 1) R.layout.item_network_state
        else R.layout.item_meeting_room_order

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_meeting_room_order -> {
                val viewHolder = holder as MeetingOrderViewHolder
                // Can be null for an unloaded row; the call also makes the paged list load around
                // this position.
                val bean = getItem(position)
                viewHolder.binding.setVariable(15, bean)
                // The listener is rebuilt on each bind so the tap reports the bean this row
                // currently shows.
                viewHolder.binding.root.setOnClickListener(MeetingOrderClickListener(viewHolder, bean))
                viewHolder.binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                val viewHolder = holder as MeetingOrderFooterViewHolder
                // Shows the state held at bind time; setNetworkState's notifyItemChanged causes
                // this rebind when the state changes.
                viewHolder.binding.setVariable(15, networkState)
                viewHolder.binding.executePendingBindings()
            }

        }

    }

    /**
     * Types other than item_meeting_room_order become footer holders that carry retryAction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            R.layout.item_meeting_room_order -> {
                MeetingOrderViewHolder(CommonUtils.inflate(parent, viewType, parent, false))
            }
            else -> {
                MeetingOrderFooterViewHolder(CommonUtils.inflate(parent, viewType, parent, false), retryAction)
            }
        }
        return holder
    }

    /**
     * Inner so MeetingOrderClickListener can reach this adapter's listener from the holder.
     */
    inner class MeetingOrderViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: MeetingOrderAdapter
            get() = this@MeetingOrderAdapter
    }

    /**
     * Wired once at creation; each tap on the retry button invokes the adapter's retryAction.
     */
    class MeetingOrderFooterViewHolder(val binding: ViewDataBinding, retry: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                retry()
            }
        }
    }

    interface MeetingOrderItemListener {
        /**
         * Besides the bean, the listener gets the position of the tapped row.
         */
        fun onItemClick(bean: MeetingOrderListBean, position: Int)
    }

    /**
     * MeetingOrderClickListener reads this on every tap, so it must be set before any row is
     * tapped.
     */
    lateinit var listener: MeetingOrderItemListener
}
