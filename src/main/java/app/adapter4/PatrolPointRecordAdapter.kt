/*
 * Shows a paged list of patrol point records, with one footer row after the records that shows
 * load state and a retry button. The footer is present only while networkState is non-null and
 * differs from SUCCESS and INIT_RUNNING. setNetworkState recomputes that flag and notifies
 * RecyclerView of an inserted, removed or changed footer. getItemViewType picks a layout id that
 * onCreateViewHolder inflates, and record rows pass clicks to mListener.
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
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean
import network.state.NetworkState

class PatrolPointRecordAdapter(private val retryAction: () -> Unit)
    : PagedListAdapter<PatrolPointBean, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PatrolPointBean>() {
            // Records count as the same item when pointId matches, so one pointId can occupy only
            // one row while diffing; contents are compared with equals.
            override fun areItemsTheSame(oldItem: PatrolPointBean, newItem: PatrolPointBean): Boolean {
                return oldItem.pointId == newItem.pointId
            }

            override fun areContentsTheSame(oldItem: PatrolPointBean, newItem: PatrolPointBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Null before the first setNetworkState call, so no footer is shown.
     */
    private var networkState: NetworkState? = null
    /**
     * Must be set before a record row is clicked, or the click throws.
     */
    lateinit var mListener: OnPatrolPointRecordClickListener

    inner class PatrolRetryViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            // The inflated footer must hold retry_button; each tap invokes retryAction.
            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button).setOnClickListener {
                retryAction()
            }
        }
    }

    inner class PatrolPointRecordViewHolder(val binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root)

    private fun hasNetworkFooter(): Boolean {
        return networkState != null && networkState != NetworkState.SUCCESS
                && networkState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        // Evaluated before the field changes, because hasNetworkFooter reads networkState;
        // reversing the order would always see no change.
        val hadNetworkFooter = hasNetworkFooter()
        networkState = newNetworkState
        val hasNetworkFooter = hasNetworkFooter()
        if (hadNetworkFooter != hasNetworkFooter) {
            if (hadNetworkFooter) {
                // super.getItemCount() excludes the footer, so it gives the footer's index: 12
                // records put it at 12.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasNetworkFooter && previousState != newNetworkState) {
            // The footer persists but with a new state, so only the final row is refreshed.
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
            R.layout.item_patrol_point_record
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 15 is the data binding variable id used by both layouts
        when (getItemViewType(position)) {

            R.layout.item_network_state -> {
                (holder as PatrolRetryViewHolder).binding.setVariable(15, networkState)
                holder.binding.executePendingBindings()
            }

            R.layout.item_patrol_point_record -> {
                (holder as PatrolPointRecordViewHolder).binding.apply {
                    // The item is null for an unloaded placeholder, and getItem also requests
                    // loading around this position.
                    val data = getItem(position)
                    setVariable(15, data)
                    root.setOnClickListener {
                        mListener.onItemClick(data!!)
                    }
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflate(parent, viewType, parent, false)
        return if (viewType == R.layout.item_patrol_point_record) {
            PatrolPointRecordViewHolder(binding)
        } else {
            PatrolRetryViewHolder(binding, retryAction)
        }
    }

    interface OnPatrolPointRecordClickListener {
        fun onItemClick(bean: PatrolPointBean)
    }
}
