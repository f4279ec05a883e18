/*
 * Shows a paged list of meter records, each bound together with the meterType given at
 * construction, plus a trailing footer row for load state with a retry button. The footer exists
 * only while networkState is non-null and neither SUCCESS nor INIT_RUNNING. setNetworkState tracks
 * that flag and tells RecyclerView whether the footer was inserted, removed or changed.
 * getItemViewType returns a layout id that onCreateViewHolder inflates as is, and data rows send
 * clicks to mListener.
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
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFen
import network.state.NetworkState

class ElectricityRecordAdapter(private val meterType: String, private val retryAction: () -> Unit)
    : PagedListAdapter<RenviFen, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Records count as the same item when createdTime matches, so two records with equal
         * createdTime are treated as one row while diffing; content is compared by equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<RenviFen>() {
            override fun areItemsTheSame(oldItem: RenviFen, newItem: RenviFen): Boolean {
                return oldItem.createdTime == newItem.createdTime
            }

            override fun areContentsTheSame(oldItem: RenviFen, newItem: RenviFen): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Null until setNetworkState is first called, which leaves the list without a footer.
     */
    private var networkState: NetworkState? = null
    /**
     * Has to be set before a record row is clicked, or the click throws.
     */
    lateinit var mListener: OnElectricityRecordClickListener

    inner class ElectricityRetryViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            // retry_button must exist in the footer layout; a tap calls the adapter's retryAction.
            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button).setOnClickListener {
                retryAction()
            }
        }
    }
    inner class ElectricityRecordViewHolder(val binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root)

    private fun hasNetworkFooter(): Boolean {
        return networkState != null && networkState != NetworkState.SUCCESS
                && networkState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        // Captured before the assignment below, since hasNetworkFooter reads the field; the before
        // and after values decide which notify call is made.
        val hadNetworkFooter = hasNetworkFooter()
        networkState = newNetworkState
        val hasNetworkFooter = hasNetworkFooter()
        if (hadNetworkFooter != hasNetworkFooter) {
            if (hadNetworkFooter) {
                // The footer's index equals the data count, e.g. 8 records put the footer at 8, so
                // that index is what is removed or inserted.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasNetworkFooter && previousState != newNetworkState) {
            // The footer was already shown and only its state differs, so the last row is redrawn
            // in place.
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
            R.layout.item_electricity_info
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 15 and 29 are data binding variable ids of the layouts
        when (getItemViewType(position)) {

            R.layout.item_network_state -> {
                (holder as ElectricityRetryViewHolder).binding.setVariable(15, networkState)
                holder.binding.executePendingBindings()
            }

            R.layout.item_electricity_info -> {
                (holder as ElectricityRecordViewHolder).binding.apply {
                    // The item can be null while its page is unloaded; getItem also triggers
                    // loading near this position.
                    val data = getItem(position)
                    setVariable(15, data)
                    // Every data row gets the same meterType, so one adapter instance serves a
                    // single meter type.
                    setVariable(29, meterType)
                    executePendingBindings()
                    root.setOnClickListener {
                        mListener.onItemClick(data!!)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflate(parent, viewType, parent, false)
        return if (viewType == R.layout.item_electricity_info) {
            ElectricityRecordViewHolder(binding)
        } else {
            ElectricityRetryViewHolder(binding, retryAction)
        }
    }

    interface OnElectricityRecordClickListener {
        fun onItemClick(electricity: RenviFen)
    }
}
