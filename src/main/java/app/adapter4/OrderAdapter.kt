/*
 * Pages orders into rows and, whenever loadState calls for it, adds one status row after the last
 * order. Row count, view type and binding all read loadState through hasLoadStateRow, so
 * setLoadState has to tell RecyclerView which status row it adds, removes or rebinds. View types
 * are layout ids, inflated directly in onCreateViewHolder. Binding switches on getItemViewType, so
 * a position and its holder always match. The status row's retry button calls retry.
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
import com.dratavia.dolphin.vo.Order
import network.state.NetworkState

/**
 * Paged list of work orders, with a trailing network-state row while a page loads or fails.
 */
class OrderAdapter(
    private val retry: () -> Unit
) : PagedListAdapter<Order, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface OrderListener {
        fun onOrderAction(order: Order?)
        fun onOrderClick(order: Order?)
    }

    /**
     * Handed to every order row, whose layout wires the card tap and the action button to it.
     */
    var listener: OrderListener? = null

    private var loadState: NetworkState? = null

    /**
     * There is no status row for null, SUCCESS or INIT_RUNNING; any other state shows one.
     */
    private fun hasLoadStateRow(): Boolean =
        loadState != null && loadState != NetworkState.SUCCESS && loadState != NetworkState.INIT_RUNNING

    fun setLoadState(newState: NetworkState?) {
        val previousState = loadState
        // hasLoadStateRow reads loadState, so it is read before and after the assignment. The row
        // sits at super.getItemCount(), the order count. With 10 orders it is inserted or removed
        // at 10, and it is rebound at itemCount - 1 = 10 when it stays but the state changes.
        val hadRow = hasLoadStateRow()
        loadState = newState
        val hasRow = hasLoadStateRow()
        if (hadRow != hasRow) {
            if (hadRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasRow && previousState != newState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int = super.getItemCount() + if (hasLoadStateRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (hasLoadStateRow() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_order
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflate(parent, viewType, parent, false)
        return if (viewType == R.layout.item_order) {
            OrderViewHolder(binding)
        } else {
            RetryViewHolder(binding, retry)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_order -> {
                // The cast holds because onCreateViewHolder made this holder for the same view
                // type. getItem may be null for a placeholder, and it asks the PagedList to load
                // around this position.
                val binding = (holder as OrderViewHolder).binding
                // 15 is the order and 16 the listener.
                binding.setVariable(15, getItem(position))
                binding.setVariable(16, listener)
                binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                val binding = (holder as RetryViewHolder).binding
                binding.setVariable(15, loadState)
                binding.executePendingBindings()
            }
        }
    }

    class OrderViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Nested rather than inner, so retry is passed in. The button is wired once, since it does not
     * depend on position.
     */
    class RetryViewHolder(val binding: ViewDataBinding, retry: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener { retry() }
        }
    }

    companion object {
        /**
         * Orders are matched by id and redrawn when Order's equals reports a change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Order>() {
            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean = oldItem.id == newItem.id
        }
    }
}
