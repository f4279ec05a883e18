/*
 * Pages visitors into rows and, while loadState calls for it, adds one status row after the last
 * visitor. Row count, view type and binding all read loadState through hasFooter, so setLoadState
 * is where it changes and where RecyclerView is told which row was added, removed or changed. View
 * types are layout ids, so onCreateViewHolder inflates them directly. Row taps go to listener,
 * which has to be assigned before the first visitor row is bound; the footer's retry button calls
 * retryCallback.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Visitor
import network.state.NetworkState

/**
 * My visitors, paged: each row shows a visitor (item_visitor) with actions to open the pass,
 * apply again and phone; a footer row (item_network_state) shows a failed or running page load
 * and retries it.
 */
class VisitorAdapter(private val retryCallback: () -> Unit) :
    PagedListAdapter<Visitor, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface VisitorListener {
        fun onCheckPassport(visitor: Visitor?)
        fun onApplyAgain(visitor: Visitor?)
        fun onPhoneCall(visitor: Visitor?)
    }

    lateinit var listener: VisitorListener

    private var loadState: NetworkState? = null

    /**
     * The footer shows for every state except null, SUCCESS and INIT_RUNNING, so the first page's
     * load shows no footer row.
     */
    private fun hasFooter(): Boolean =
        loadState != null && loadState != NetworkState.SUCCESS && loadState != NetworkState.INIT_RUNNING

    fun setLoadState(state: NetworkState?) {
        // hasFooter reads loadState, so it is taken both before and after the assignment. The
        // footer always sits at super.getItemCount(), the visitor count. With 20 visitors, showing
        // it inserts at 20 and hiding it removes 20; if it stays but the state changes, itemCount
        // - 1 = 20 is rebound.
        val previous = loadState
        val hadFooter = hasFooter()
        loadState = state
        val hasFooter = hasFooter()
        if (hadFooter != hasFooter) {
            if (hadFooter) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
        } else if (hasFooter && previous != state) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int = super.getItemCount() + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (hasFooter() && position == itemCount - 1) R.layout.item_network_state else R.layout.item_visitor

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflate(parent, viewType, parent, false)
        return if (viewType == R.layout.item_visitor) VisitorViewHolder(binding) else RetryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VisitorViewHolder) {
            // PagedListAdapter's getItem may give null for a placeholder, which the Visitor?
            // listener methods accept; the call also asks the list to load around this position.
            val visitor = getItem(position)
            holder.binding.setVariable(15, visitor)
            holder.binding.executePendingBindings()
            // Listeners are set on every bind, replacing those a recycled holder had, so each tap
            // reports the visitor now shown.
            holder.onClick(R.id.view_check_passport) { listener.onCheckPassport(visitor) }
            holder.onClick(R.id.view_apply_again) { listener.onApplyAgain(visitor) }
            holder.onClick(R.id.view_phone) { listener.onPhoneCall(visitor) }
        } else if (holder is RetryViewHolder) {
            holder.binding.setVariable(15, loadState)
            holder.binding.executePendingBindings()
        }
    }

    class VisitorViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onClick(viewId: Int, action: () -> Unit) {
            binding.root.findViewById<View>(viewId)?.setOnClickListener { action() }
        }
    }

    /**
     * Inner so it can reach retryCallback; the button does not depend on position, so it is wired
     * once when the holder is made.
     */
    inner class RetryViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.findViewById<Button>(R.id.retry_button)?.setOnClickListener { retryCallback() }
        }
    }

    companion object {
        /**
         * Rows are matched by id and redrawn only when Visitor's equals reports a change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Visitor>() {
            override fun areItemsTheSame(oldItem: Visitor, newItem: Visitor): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Visitor, newItem: Visitor): Boolean = oldItem == newItem
        }
    }
}
