/*
 * Binds a paged list of asset inventory beans to a RecyclerView and appends a loading-state footer
 * after the data. The paging library loads and diffs the beans, and this class adds one extra
 * position whenever networkState calls for a footer. Callers report each load-state change through
 * setNetworkState, which adjusts the footer with insert, remove or change notifications. A click
 * on a data row goes through AssetsInventoryClickListener to mListener.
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
import com.dratavia.dolphin.ui.assets.model.AssetsInventoryListBean
import network.state.NetworkState

/**
 * 资产盘点列表
 */
class AssetsInventoryAdapter(private val retryAction: () -> Unit) : PagedListAdapter<AssetsInventoryListBean,
        RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Identity is the bean's id; beans with the same id but unequal contents under == are
         * rebound in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AssetsInventoryListBean>() {
            override fun areItemsTheSame(oldItem: AssetsInventoryListBean, newItem: AssetsInventoryListBean) =
                    oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AssetsInventoryListBean, newItem: AssetsInventoryListBean) =
                    oldItem == newItem
        }
    }

    private var networkState: NetworkState? = null

    /**
     * True only for a non-null state other than SUCCESS and INIT_RUNNING; a null state hides the
     * footer.
     */
    private fun shouldShowFooter(): Boolean =
        networkState?.let { it != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING }
            ?: false

    /**
     * Reads footer visibility on both sides of the assignment. With 15 beans, showing the footer
     * inserts position 15 and hiding it removes position 15. If it stays visible with a new state,
     * position itemCount - 1 (15) is rebound.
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
        // The paged count plus one while the footer shows.
        return super.getItemCount() + if (shouldShowFooter()) 1 else 0
    }

    /**
     * The footer is the last position; this only holds while shouldShowFooter is true.
     */
    override fun getItemViewType(position: Int): Int =
        if (shouldShowFooter() && position == itemCount - 1) R.layout.item_network_state
        else R.layout.item_assets_inventory


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_assets_inventory -> {
                val viewHolder = holder as AssetsInventoryViewHolder
                // May be null for a row not loaded yet; the call also asks the paged list to load
                // nearby items.
                val bean = getItem(position)
                viewHolder.binding.setVariable(15, bean)
                // A new listener is attached on every bind, so a recycled row always reports the
                // bean it now shows.
                viewHolder.binding.root.setOnClickListener(AssetsInventoryClickListener(viewHolder, bean))
                // Forces the binding to apply now instead of on the next frame.
                viewHolder.binding.executePendingBindings()
            }

            R.layout.item_network_state -> {
                val viewHolder = holder as AssetsFooterViewHolder
                // networkState is read at bind time, so the footer's text and button reflect the
                // state held when setNetworkState last notified.
                viewHolder.binding.setVariable(15, networkState)
                viewHolder.binding.executePendingBindings()
            }
        }

    }

    /**
     * item_assets_inventory gets a data holder; any other type is treated as the footer and
     * receives retryAction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            R.layout.item_assets_inventory -> {
                AssetsInventoryViewHolder(CommonUtils.inflate(parent, viewType, parent, false))
            }
            else -> {
                AssetsFooterViewHolder(CommonUtils.inflate(parent, viewType, parent, false), retryAction)
            }
        }
        return holder
    }

    /**
     * Inner so the click listener can reach this adapter's mListener through the holder.
     */
    inner class AssetsInventoryViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: AssetsInventoryAdapter
            get() = this@AssetsInventoryAdapter
    }

    /**
     * The retry button is wired once at creation and calls the adapter's retryAction on every tap.
     */
    class AssetsFooterViewHolder(val binding: ViewDataBinding, retry: () -> Unit) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                retry()
            }
        }
    }

    interface AssetsInventoryItemListener {
        fun onItemClick(bean: AssetsInventoryListBean)
    }

    /**
     * Read by AssetsInventoryClickListener on each tap, so it must be set before the first row is
     * clicked.
     */
    lateinit var mListener: AssetsInventoryItemListener
}
