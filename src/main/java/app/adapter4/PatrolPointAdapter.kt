/*
 * Shows a paged list of patrol points with a trailing footer row that displays load state and
 * offers a retry button. The footer appears only while networkState is non-null and not SUCCESS or
 * INIT_RUNNING. setNetworkState compares footer presence before and after a change to send the
 * matching insert, remove or change notice. getItemViewType returns a layout id that
 * onCreateViewHolder inflates directly. Row clicks go through a PatrolPointClickListener2 built
 * from the view holder and its item.
 */
package app.adapter4

import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.PatrolPoint
import network.state.NetworkState

class PatrolPointAdapter(private val retryAction: () -> Unit)
    : PagedListAdapter<PatrolPoint, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PatrolPoint>() {
            // Points match by pointId, and content is compared with equals, so an edited point
            // with the same pointId updates its row in place.
            override fun areItemsTheSame(oldItem: PatrolPoint, newItem: PatrolPoint): Boolean {
                return oldItem.pointId == newItem.pointId
            }

            override fun areContentsTheSame(oldItem: PatrolPoint, newItem: PatrolPoint): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Stays null until setNetworkState runs, meaning no footer.
     */
    private var networkState: NetworkState? = null
    /**
     * Must be assigned before it is first read, or access throws.
     */
    lateinit var listener: OnPatrolPointClickListener

    inner class PatrolPointRetryViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            // The footer layout needs a retry_button; tapping it runs retryAction.
            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button).setOnClickListener {
                retryAction()
            }
        }
    }
    inner class PatrolPointViewHolder(val binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposes the enclosing adapter to code that holds only the view holder.
         */
        val adapter: PatrolPointAdapter
            get() = this@PatrolPointAdapter
    }

    private fun hasNetworkFooter(): Boolean {
        return networkState != null && networkState != NetworkState.SUCCESS
                && networkState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        // Taken before networkState is overwritten, because hasNetworkFooter reads the field; both
        // values are needed to choose the notify call.
        val hadNetworkFooter = hasNetworkFooter()
        networkState = newNetworkState
        val hasNetworkFooter = hasNetworkFooter()
        if (hadNetworkFooter != hasNetworkFooter) {
            if (hadNetworkFooter) {
                // The data count is the footer's position; with 5 points the footer is row 5, and
                // the total drops from 6 to 5 on removal.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasNetworkFooter && previousState != newNetworkState) {
            // The footer remains but shows a different state, so only the last row is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasNetworkFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasNetworkFooter() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_patrol_point
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 15 is the data binding variable id used by both layouts
        when (getItemViewType(position)) {

            R.layout.item_network_state -> {
                (holder as PatrolPointRetryViewHolder).binding.setVariable(15, networkState)
                holder.binding.executePendingBindings()
            }

            R.layout.item_patrol_point -> {
                (holder as PatrolPointViewHolder).binding.apply {
                    val data = getItem(position)
                    setVariable(15, data)
                    // A new listener is built on every bind, so a recycled row always carries its
                    // current holder and item.
                    root.setOnClickListener(PatrolPointClickListener2(holder, data))
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflate(parent, viewType, parent, false)
        return if (viewType == R.layout.item_patrol_point) {
            PatrolPointViewHolder(binding)
        } else {
            PatrolPointRetryViewHolder(binding, retryAction)
        }
    }

    interface OnPatrolPointClickListener {
        fun onItemClick(patrolPoint: PatrolPoint)
    }
}
