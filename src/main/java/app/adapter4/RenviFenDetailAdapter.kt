/*
 * Shows paged RenviFenDetail rows keyed by meterId, plus one trailing status row while the
 * NetworkState is not null, SUCCESS or INIT_RUNNING. setNetworkState sends the insert, remove or
 * change that the status row needs, so that getItemCount and getItemViewType stay consistent.
 * Every data row binds the item together with the fixed queryKey given at construction. There is
 * no click listener for data rows, so the only interaction handled here is the retry button.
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
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFenDetail
import kotlinx.android.synthetic.main.item_network_state.view.*
import network.state.NetworkState

/**
 * queryKey stays fixed for the adapter's lifetime and is bound into every detail row, and
 * retryCallback backs the status row's button.
 */
class RenviFenDetailAdapter(private val queryKey: String, private val retryCallback: () -> Unit) : PagedListAdapter<RenviFenDetail, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Null until setNetworkState runs, so the list starts without a status row.
     */
    private var networkState: NetworkState? = null

    companion object {
        /**
         * Detail rows are matched by meterId and then compared with equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<RenviFenDetail>() {
            override fun areItemsTheSame(oldItem: RenviFenDetail, newItem: RenviFenDetail): Boolean =
                oldItem.meterId == newItem.meterId

            override fun areContentsTheSame(oldItem: RenviFenDetail, newItem: RenviFenDetail): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Any non-null state other than SUCCESS and INIT_RUNNING makes the status row visible.
     */
    private fun isNetworkStateVisible(): Boolean {
        return (networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING)
    }

    /**
     * With 5 details, a change from hidden to shown inserts index 5, a change from shown to hidden
     * removes index 5, and a change between visible states only rebinds index 5.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hasExtraRow = isNetworkStateVisible()
        this.networkState = newNetworkState
        val hasExtraRow2 = isNetworkStateVisible()
        if (hasExtraRow != hasExtraRow2) {
            if (hasExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow2 && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        // Loaded details plus the status row when it is visible.
        return super.getItemCount() + if (isNetworkStateVisible()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position, and only while visible, maps to the status layout.
        return if (isNetworkStateVisible() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_electricity_detail
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding<ViewDataBinding>(parent, viewType, parent, false)
        // Every other view type is the network-state layout, which gets the retry holder.
        return if (viewType == R.layout.item_electricity_detail) {
            RenviFenDetailViewHolder(binding)
        } else {
            RenviFenRetryViewHolder(binding, retryCallback)
        }
    }

    /**
     * Detail rows bind the item as variable 15 and the status row binds its state as 15, each
     * applied immediately by executePendingBindings.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            R.layout.item_electricity_detail -> {
                holder as RenviFenDetailViewHolder
                holder.binding.setVariable(15, getItem(position))
                // The same queryKey is bound into every detail row.
                holder.binding.setVariable(29, queryKey)
                holder.binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                holder as RenviFenRetryViewHolder
                holder.binding.setVariable(15, networkState)
                holder.binding.executePendingBindings()
            }
        }
    }

    /**
     * Keeps only the binding that onBindViewHolder fills.
     */
    inner class RenviFenDetailViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * The retry button is found on the inflated root, and its listener is set once at creation.
     */
    inner class RenviFenRetryViewHolder(val binding: ViewDataBinding,
                                          callback: () -> Unit): RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.root) {
                this.retry_button.setOnClickListener(RenviFenRetryClickListener(callback))
            }
        }

        /**
         * Calls the adapter's retry callback on each click.
         */
        inner class RenviFenRetryClickListener(val callback: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View?) {
                callback()
            }
        }
    }
}
