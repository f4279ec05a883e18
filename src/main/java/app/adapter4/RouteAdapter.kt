/*
 * Lists paged route records in a RecyclerView and shows one footer row with the loading state and
 * a retry button. PagedListAdapter loads and diffs the routes, and this class adds the footer
 * position whenever networkState calls for it. setNetworkState has to receive each state change so
 * the footer is inserted, removed or refreshed. Row taps go through RouteClickListener to
 * mListener.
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
import com.dratavia.dolphin.vo.Route
import network.state.NetworkState

/**
 * 路线记录列表 adapter
 */
class RouteAdapter(private val retryAction: () -> Unit) : PagedListAdapter<Route,
    RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Routes are the same row when routeRecordId matches; contents are compared with ==.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Route>() {
            override fun areItemsTheSame(oldItem: Route, newItem: Route) =
                oldItem.routeRecordId == newItem.routeRecordId

            override fun areContentsTheSame(oldItem: Route, newItem: Route) =
                oldItem == newItem
        }
    }

    private var networkState: NetworkState? = null
    /**
     * The footer shows only for a non-null state other than SUCCESS and INIT_RUNNING.
     */
    private fun shouldShowFooter(): Boolean =
        networkState?.let { it != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING } ?: false

    /**
     * Checks footer visibility before and after the update. With 30 routes, a new footer is
     * inserted at 30, a hidden one is removed at 30, and a state change with the footer still
     * visible rebinds position itemCount - 1, which is 30.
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
        // Paged route count plus one while the footer shows.
        return super.getItemCount() + if (shouldShowFooter()) 1 else 0
    }

    /**
     * The footer can only be the final position, and only while shouldShowFooter is true.
     */
    override fun getItemViewType(position: Int): Int =
        if (shouldShowFooter() && position == itemCount - 1) R.layout.item_network_state
        else R.layout.item_route

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_route -> {
                val viewHolder = holder as RouteViewHolder
                // May be null for a route not yet loaded; the call also asks the paged list to
                // load around this index.
                val route = getItem(position)
                viewHolder.binding.setVariable(15, route)
                viewHolder.binding.executePendingBindings()
                // A new listener on each bind keeps recycled rows reporting the route they now
                // display.
                viewHolder.binding.root.setOnClickListener(
                    RouteClickListener(
                        viewHolder,
                        route
                    )
                )
            }
            R.layout.item_network_state -> {
                val viewHolder = holder as RouteFooterViewHolder
                // Shows whichever state networkState holds when the row is bound.
                viewHolder.binding.setVariable(15, networkState)
                viewHolder.binding.executePendingBindings()
            }
        }

    }

    /**
     * Any type other than item_route is treated as the footer and receives retryAction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            R.layout.item_route -> {
                RouteViewHolder(CommonUtils.inflate(parent, viewType, parent, false))
            }
            else -> {
                RouteFooterViewHolder(CommonUtils.inflate(parent, viewType, parent, false), retryAction)
            }
        }
        return holder
    }

    /**
     * Inner so RouteClickListener can reach this adapter's mListener.
     */
    inner class RouteViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: RouteAdapter
            get() = this@RouteAdapter
    }

    /**
     * The retry button is wired once at creation and calls the adapter's retryAction.
     */
    class RouteFooterViewHolder(val binding: ViewDataBinding, retry: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                retry()
            }
        }
    }

    interface RouteItemListener {
        /**
         * The route is nullable, so a row bound to a null item reports null.
         */
        fun onItemClick(route: Route?)
    }

    /**
     * Read on every row tap, so it must be set before the first tap.
     */
    lateinit var mListener: RouteItemListener
}
