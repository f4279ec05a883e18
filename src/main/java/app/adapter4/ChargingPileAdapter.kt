/*
 * Shows a paged list of charging piles in a RecyclerView, with one extra footer row after the data
 * that shows the load state and a retry button. setNetworkState decides whether the footer exists,
 * and getItemCount and getItemViewType add it as the last position. onCreateViewHolder inflates
 * whichever layout id the view type names. Data rows bind the item and report clicks to mListener,
 * which must be set before the first click.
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
import com.dratavia.dolphin.ui.charge.model.ChargingPileListBean
import network.state.NetworkState

class ChargingPileAdapter(private val retryAction: () -> Unit)
    : PagedListAdapter<ChargingPileListBean, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Items match by id and then by equals for content, so a changed field under the same id
         * rebinds that row instead of moving it.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ChargingPileListBean>() {
            override fun areItemsTheSame(oldItem: ChargingPileListBean, newItem: ChargingPileListBean): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ChargingPileListBean, newItem: ChargingPileListBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Null until the first setNetworkState call, and null means no footer.
     */
    private var networkState: NetworkState? = null
    /**
     * Must be assigned before any data row is clicked, or the click throws.
     */
    lateinit var mListener: OnChargingPileClickListener

    inner class ChargingRetryViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            // The footer layout must contain retry_button; each tap runs the retryAction given to
            // the adapter.
            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button).setOnClickListener {
                retryAction()
            }
        }
    }
    inner class ChargingPileViewHolder(val binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root)

    private fun hasNetworkFooter(): Boolean {
        return networkState != null && networkState != NetworkState.SUCCESS
                && networkState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        // Read before networkState changes, because hasNetworkFooter looks at the field; moving
        // this below the assignment would compare the new state with itself and never notify.
        val hadNetworkFooter = hasNetworkFooter()
        networkState = newNetworkState
        val hasNetworkFooter = hasNetworkFooter()
        if (hadNetworkFooter != hasNetworkFooter) {
            if (hadNetworkFooter) {
                // super.getItemCount() counts only data items, so it is the footer's index; with
                // 20 items the footer sits at 20 and the total goes from 21 to 20.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasNetworkFooter && previousState != newNetworkState) {
            // The footer stays but its state changed, so only the last row is rebound with the new
            // state.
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
            R.layout.item_charging_pile
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 15 is the data binding variable id used by both layouts
        when (getItemViewType(position)) {

            R.layout.item_network_state -> {
                (holder as ChargingRetryViewHolder).binding.setVariable(15, networkState)
                holder.binding.executePendingBindings()
            }

            R.layout.item_charging_pile -> {
                (holder as ChargingPileViewHolder).binding.apply {
                    // getItem may return null for a placeholder that is not loaded yet, and the
                    // call also asks the paged list to load around this position.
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
        return if (viewType == R.layout.item_charging_pile) {
            ChargingPileViewHolder(binding)
        } else {
            ChargingRetryViewHolder(binding, retryAction)
        }
    }

    interface OnChargingPileClickListener {
        fun onItemClick(bean: ChargingPileListBean)
    }
}
