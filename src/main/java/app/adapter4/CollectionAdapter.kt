/*
 * Shows a paged list of Collection records in a RecyclerView, with one extra status row at the end
 * whenever the current NetworkState calls for it. The paging base class diffs incoming lists with
 * diffCallback, and setNetworkState adds, removes or refreshes the status row so that getItemCount
 * and getItemViewType agree with what RecyclerView was told. Each view type is a layout resource
 * id: getItemViewType chooses it, onCreateViewHolder inflates that layout and wraps it in a
 * matching holder, and onBindViewHolder pushes either the item and mListener or the network state
 * into the data binding. mListener has to be assigned before the first data row is bound.
 */
package app.adapter4

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.model.CollectionType2
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Collection
import kotlinx.android.synthetic.main.item_network_state.view.*
import network.state.NetworkState

/**
 * retryCallback is handed to every status-row holder and runs each time that row's retry button is
 * clicked.
 */
class CollectionAdapter(private val retryCallback: () -> Unit) :
    PagedListAdapter<Collection, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Null until setNetworkState is first called, which keeps the status row hidden.
     */
    private var networkState: NetworkState? = null

    /**
     * lateinit, so binding a data row before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: CollectionListener

    companion object {
        /**
         * Rows with equal id count as the same row, so a record whose fields change but whose id
         * stays the same is redrawn in place rather than removed and inserted; areContentsTheSame
         * relies on Collection's equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Collection>() {
            override fun areItemsTheSame(oldItem: Collection, newItem: Collection): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Collection, newItem: Collection): Boolean =
                oldItem == newItem
        }
    }

    /**
     * True for any non-null state other than SUCCESS and INIT_RUNNING, and that one test decides
     * whether the extra row exists.
     */
    private fun isNetworkStateVisible(): Boolean {
        return (networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING)
    }

    /**
     * Visibility is sampled before and after the assignment. With 20 loaded items, going from
     * hidden to shown inserts at index 20, going from shown to hidden removes index 20, and
     * changing between two shown states rebinds index 20 only.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hasExtraRow = isNetworkStateVisible()
        this.networkState = newNetworkState
        val hasExtraRow2 = isNetworkStateVisible()
        if (hasExtraRow != hasExtraRow2) {
            if (hasExtraRow) {
                // super.getItemCount counts loaded items only, so it equals the status row's index
                // because that row always comes after them.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow2 && previousState != newNetworkState) {
            // itemCount already includes the visible row here, so itemCount - 1 is that row.
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Adds the status row on top of the paged items.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (isNetworkStateVisible()) 1 else 0
    }

    /**
     * The returned layout id doubles as the view type. Policy, PartyBuilding and Flash share the
     * news layout, Service gets the service layout, and every other type falls to the activity
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isNetworkStateVisible() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            getItem(position)!!.let { collection ->
                when(collection.type) {
                    CollectionType2.Policy.type,
                    CollectionType2.PartyBuilding.type,
                    CollectionType2.Flash.type -> R.layout.item_collection_news
                    CollectionType2.Service.type -> R.layout.item_collection_service
                    else -> R.layout.item_collection_activity
                }
            }
        }
    }

    /**
     * Any view type not listed, which here is only the network-state layout, gets the retry
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding<ViewDataBinding>(parent, viewType, parent, false)
        return when(viewType) {
            R.layout.item_collection_activity -> ActivityViewHolder(binding)
            R.layout.item_collection_news -> NewsViewHolder(binding)
            R.layout.item_collection_service -> ServiceViewHolder(binding)
            else -> CollectionRetryViewHolder(binding, retryCallback)
        }
    }

    /**
     * The cast in each branch holds because the same view type chose the holder class in
     * onCreateViewHolder. Data rows receive the item as binding variable 15 and the listener as
     * 16, the status row receives the state as 15, and executePendingBindings applies the values
     * at once so a recycled row never shows stale data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            R.layout.item_collection_activity -> {
                holder as ActivityViewHolder
                holder.binding.setVariable(15, getItem(position))
                holder.binding.setVariable(16, this@CollectionAdapter.mListener)
                holder.binding.executePendingBindings()
            }
            R.layout.item_collection_news -> {
                holder as NewsViewHolder
                holder.binding.setVariable(15, getItem(position))
                holder.binding.setVariable(16, this@CollectionAdapter.mListener)
                holder.binding.executePendingBindings()
            }
            R.layout.item_collection_service -> {
                holder as ServiceViewHolder
                holder.binding.setVariable(15, getItem(position))
                holder.binding.setVariable(16, this@CollectionAdapter.mListener)
                holder.binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                holder as CollectionRetryViewHolder
                holder.binding.setVariable(15, networkState)
                holder.binding.executePendingBindings()
            }
        }
    }

    /**
     * Handed to each data row's binding as variable 16; this adapter never calls it itself.
     */
    interface CollectionListener {
        fun onItemClick(item: Collection)
    }

    /**
     * These holders only keep the binding so that onBindViewHolder can set variables on it.
     */
    inner class ActivityViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

    }

    inner class NewsViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

    }

    inner class ServiceViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * The click listener is attached once, when the holder is created, so a recycled status row
     * keeps its retry behaviour.
     */
    inner class CollectionRetryViewHolder(val binding: ViewDataBinding,
                                          callback: () -> Unit): RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.root) {
                this.retry_button.setOnClickListener(CollectionRetryClickListener(callback))
            }
        }

        /**
         * Forwards a click to the adapter's retryCallback and ignores the clicked view.
         */
        inner class CollectionRetryClickListener(val callback: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View?) {
                callback()
            }
        }
    }
}
