/*
 * Pages InventoryListBean rows into a list with an optional trailing network-state footer, using
 * the same visibility rules and notifications as the other paged adapters here. Each data row
 * shows a choose icon. In selection mode, binding marks the bean's flag and reports it through
 * onItemSelected. Otherwise the icon follows the bean's existing flag. Every bind attaches fresh
 * InventoryClickListener instances to the row and to the icon, built with the view holder so they
 * can reach this adapter via its adapter property. mListener and playState are the shared state
 * that bind and the click path read.
 */
package app.adapter4

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.InventoryListBean
import network.state.NetworkState
import unnamed.InventoryClickListener

class InventoryAdapter(
    private val selectable: Boolean,
    private val retryAction: () -> Unit
) : PagedListAdapter<InventoryListBean, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Read only in onBindViewHolder, and the adapter sends itself no notification when it changes.
     * Rows already on screen keep their icon until they are bound again.
     */
    var selectionMode: Boolean = false
    /**
     * lateinit: used on binds in selection mode and reachable by the click listeners through the
     * holder, so assign it before data arrives.
     */
    lateinit var mListener: InventoryListener

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<InventoryListBean>() {
            // Rows match by id; the data-class equality below then decides whether a matched row
            // must be rebound.
            override fun areItemsTheSame(oldItem: InventoryListBean, newItem: InventoryListBean): Boolean = oldItem.id == newItem.id

            /**
             * Note that in kotlin, == checking on data classes compares all contents, but in Java,
             * typically you'll implement Object#equals, and use it to compare object contents.
             */
            override fun areContentsTheSame(oldItem: InventoryListBean, newItem: InventoryListBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * null, SUCCESS and INIT_RUNNING keep the footer hidden. Call setPlayState instead of writing
     * this field so RecyclerView hears about footer changes.
     */
    @JvmField
    var playState: NetworkState? = null

    fun isFooterVisible(): Boolean {
        return playState != null && playState != NetworkState.SUCCESS && playState != NetworkState.INIT_RUNNING
    }

    /**
     * Example with 5 loaded items: null to a visible state inserts row 5. Visible to SUCCESS
     * removes row 5. Visible to a different visible state refreshes row 5, which is itemCount 6
     * minus 1.
     */
    fun setPlayState(newNetworkState: NetworkState?) {
        val previousState = this.playState
        val hadExtraRow = isFooterVisible()
        this.playState = newNetworkState
        val hasExtraRow = isFooterVisible()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int = super.getItemCount() + if (isFooterVisible()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // The footer is only ever the final position, so all earlier positions map to
        // item_inventory.
        return if (isFooterVisible() && position == itemCount - 1)
            R.layout.item_network_state
        else
            R.layout.item_inventory
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == R.layout.item_inventory) {
            val itemViewHolder = holder as InventoryViewHolder
            val item = getItem(position)
            // Each bind in selection mode sets the flag and calls onItemSelected again. A row
            // scrolled back into view reports the same bean more than once, so the listener must
            // tolerate repeats.
            if (selectionMode) {
                item!!.flag = true
                mListener.onItemSelected(item)
                itemViewHolder.binding.root.findViewById<ImageView>(id.iv_choose).background = ContextCompat.getDrawable(itemViewHolder.binding.root.context, R.drawable.ic_checked_true)
            } else if (item != null) {
                // Outside selection mode the icon mirrors the bean's stored flag, so a recycled
                // view is redrawn to match its new bean.
                if (item.flag) {
                    itemViewHolder.binding.root.findViewById<ImageView>(id.iv_choose).background = ContextCompat.getDrawable(itemViewHolder.binding.root.context, R.drawable.ic_checked_true)
                } else {
                    itemViewHolder.binding.root.findViewById<ImageView>(id.iv_choose).background = ContextCompat.getDrawable(itemViewHolder.binding.root.context, R.drawable.ic_checked_false)
                }
            }
            // binding variable ids: 15 for the bound data, 26 for the selectable flag
            itemViewHolder.binding.setVariable(15, item)
            itemViewHolder.binding.setVariable(26, selectable)
            itemViewHolder.binding.executePendingBindings()
            // Listeners are replaced on every bind so a recycled view captures its current bean.
            // The row and the icon get different first arguments.
            itemViewHolder.binding.root.setOnClickListener(InventoryClickListener(0, itemViewHolder, item))
            itemViewHolder.binding.root.findViewById<ImageView>(id.iv_choose).setOnClickListener(InventoryClickListener(1, itemViewHolder, item))
        } else {
            val networkStateHolder = holder as InventoryRetryViewHolder
            networkStateHolder.binding.setVariable(15, playState)
            networkStateHolder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: ViewDataBinding = CommonUtils.inflateDataBinding(parent, viewType, parent, false)
        // viewType is the inflated layout id, so a match on item_inventory picks the data holder.
        return if (viewType == R.layout.item_inventory)
            InventoryViewHolder(binding)
        else
            InventoryRetryViewHolder(binding, retryAction)
    }

    inner class InventoryViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposes the enclosing adapter so objects that only hold the view holder, such as
         * InventoryClickListener, can reach its listener and state.
         */
        val adapter: InventoryAdapter
            get() = this@InventoryAdapter
    }

    inner class InventoryRetryViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Wired once at creation; retryAction is the lambda given to the adapter's
            // constructor.
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener { retryAction() }
        }
    }

    /**
     * Callbacks for selection during binding, for clicks and for deletion. The file shows only
     * onItemSelected being called directly.
     */
    interface InventoryListener {
        fun onItemSelected(bean: InventoryListBean)
        fun onItemClick(bean: InventoryListBean)
        fun onItemDelete(bean: InventoryListBean)
    }
}
