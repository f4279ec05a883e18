/*
 * Combines paged notices with an optional footer row. super.getItemCount counts the notices, and
 * while hasNetworkFooter is true one more row is added at the end. setNetworkState is fed each
 * load state and notifies only the footer slot. Row taps and long presses go to listener, and the
 * footer's retry button calls retryCallback.
 */
package recycler

import android.view.ViewGroup
import android.widget.Button
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.databinding.NoticeBinding
import androidx.databinding.ViewDataBinding
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.notice.model.NoticeListBean
import network.state.NetworkState

/**
 * Paged rows of one message type, with a trailing network-state row while a page loads or fails.
 * A tap opens the message, a tap on its action text opens the message's path, and a long press
 * asks to delete it.
 */
class NoticeListAdapter(
    private val retryCallback: () -> Unit
) : PagedListAdapter<NoticeListBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * onDelete receives the adapter position at long-press time rather than the notice, so the
     * host looks the notice up itself.
     */
    interface OnItemListener {
        fun onDelete(position: Int)
        fun onPathClick(item: NoticeListBean)
        fun onItemClick(bean: NoticeListBean)
    }

    var listener: OnItemListener? = null

    /**
     * The list last submitted.
     */
    var items: PagedList<NoticeListBean>? = null

    private var networkState: NetworkState? = null

    /**
     * True for any non-null state other than SUCCESS and INIT_RUNNING. A null state means no state
     * yet and shows no footer.
     */
    private fun hasNetworkFooter(): Boolean {
        return networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadNetworkFooter = hasNetworkFooter()
        this.networkState = newNetworkState
        val hasNetworkFooter = hasNetworkFooter()
        // Only the footer slot is notified, at super.getItemCount(), the first index after the
        // notices. With 10 notices, going from null to a loading state inserts row 10, and going
        // from that state to SUCCESS removes row 10.
        if (hadNetworkFooter != hasNetworkFooter) {
            if (hadNetworkFooter) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasNetworkFooter && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * RecyclerView sees the notices plus the footer. getItem is only valid below
     * super.getItemCount(), which is why onBindViewHolder calls it only for notice rows.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasNetworkFooter()) 1 else 0
    }

    /**
     * Layout ids double as view types, so onCreateViewHolder can inflate viewType directly.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasNetworkFooter() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_notice
        }
    }

    /**
     * Any view type other than item_notice is treated as the footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflate(parent, viewType, parent, false)
        return if (viewType == R.layout.item_notice) {
            NoticeViewHolder(binding)
        } else {
            RetryViewHolder(binding, retryCallback)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_notice -> {
                // getItem may return null for a placeholder that has not loaded yet, and
                // PagedListAdapter uses the call to load around this position. A null row is still
                // bound but gets no listeners.
                val notice = getItem(position)
                val binding = (holder as NoticeViewHolder).binding
                binding.setVariable(15, notice)
                binding.executePendingBindings()
                if (notice != null) {
                    // The listeners capture this bind's notice. tvTitle is reached only when the
                    // binding is a NoticeBinding, and its tap goes to onPathClick instead of the
                    // row's onItemClick.
                    binding.root.setOnClickListener { listener?.onItemClick(notice) }
                    binding.root.setOnLongClickListener {
                        // bindingAdapterPosition is read when the press happens, so it stays
                        // correct after rows above were inserted or removed. Returning true
                        // consumes the press, so no click follows.
                        listener?.onDelete(holder.bindingAdapterPosition)
                        true
                    }
                    (binding as? NoticeBinding)?.tvTitle?.setOnClickListener { listener?.onPathClick(notice) }
                }
            }
            R.layout.item_network_state -> {
                val binding = (holder as RetryViewHolder).binding
                // The footer binds the current networkState, the same value hasNetworkFooter read.
                binding.setVariable(15, networkState)
                binding.executePendingBindings()
            }
        }
    }

    class NoticeViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class RetryViewHolder(val binding: ViewDataBinding, retryCallback: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The retry listener is set once per holder at creation, since the callback never
            // changes. The !! fails at once if the footer layout has no retry_button.
            binding.root.findViewById<Button>(id.retry_button)!!.setOnClickListener { retryCallback() }
        }
    }

    companion object {
        /**
         * Paging matches notices by id and compares their content with equals, so an edited notice
         * with the same id is rebound in place rather than removed and reinserted.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NoticeListBean>() {
            override fun areContentsTheSame(oldItem: NoticeListBean, newItem: NoticeListBean): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: NoticeListBean, newItem: NoticeListBean): Boolean =
                oldItem.id == newItem.id
        }
    }
}
