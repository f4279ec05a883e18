/*
 * Pages services into rows and adds one status row after the last service while loadState calls
 * for it. hasLoadStateRow drives the row count, the view type and binding alike, so only
 * setLoadState changes the state, and it notifies RecyclerView of the status row's insert, removal
 * or rebind. Layout ids serve as view types and are inflated as they are. The status row's retry
 * button calls retry.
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
import com.dratavia.dolphin.vo.Service
import network.state.NetworkState

/**
 * Paged list of services, with a trailing network-state row while a page loads or fails.
 */
class ServiceAdapter(
    private val retry: () -> Unit
) : PagedListAdapter<Service, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface ServiceListener {
        fun onServiceClick(service: Service?)
    }

    /**
     * Handed to every service row, whose layout wires the tap to it.
     */
    var listener: ServiceListener? = null

    private var loadState: NetworkState? = null

    /**
     * Any state other than null, SUCCESS or INIT_RUNNING shows the status row.
     */
    private fun hasLoadStateRow(): Boolean =
        loadState != null && loadState != NetworkState.SUCCESS && loadState != NetworkState.INIT_RUNNING

    fun setLoadState(newState: NetworkState?) {
        // Both checks bracket the assignment, since hasLoadStateRow reads loadState. The row's
        // index is super.getItemCount(), the service count. With 5 services it is inserted or
        // removed at 5, or rebound at itemCount - 1 = 5 when the state changes while it stays.
        val previousState = loadState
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
            R.layout.item_service
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflate(parent, viewType, parent, false)
        return if (viewType == R.layout.item_service) {
            ServiceViewHolder(binding)
        } else {
            RetryViewHolder(binding, retry)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_service -> {
                // This holder is a ServiceViewHolder because it was created for the same view
                // type. getItem may be null for a placeholder and asks the PagedList to load
                // around this position.
                val binding = (holder as ServiceViewHolder).binding
                // 15 is the service and 16 the listener.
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

    class ServiceViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Nested, so retry arrives as a parameter. It is wired once per holder, because the button
     * does not depend on position.
     */
    class RetryViewHolder(val binding: ViewDataBinding, retry: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.findViewById<Button>(id.retry_button)!!.setOnClickListener { retry() }
        }
    }

    companion object {
        /**
         * Services are matched by id and redrawn when Service's equals reports a change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Service>() {
            override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean = oldItem.id == newItem.id
        }
    }
}
