/*
 * Shows a paged phone book list with a network-state footer at the end. The footer sits at the
 * last position only while isFooterVisible holds, and the item count, the view type and
 * setNetworkState all derive from that check. The view type is a layout resource id that
 * onCreateViewHolder inflates directly. Row clicks go through PhoneBookItemClickListener, which
 * reaches listener through the holder's adapter property at click time.
 */
package app.adapter4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import network.state.NetworkState

class PhoneBookListAdapter(private val retryAction: () -> Unit)
    : PagedListAdapter<PhoneBookListBean, RecyclerView.ViewHolder>(diffCallback) {

    private var networkState: NetworkState? = null

    /**
     * A non-null lateinit read only when a row is clicked; a click before setListener runs throws
     * because the property is still unassigned.
     */
    internal lateinit var listener: PhoneBookItemListener

    companion object {
        /**
         * The same id means the same entry; == then decides whether the row needs redrawing.
         */
        private val diffCallback = object :DiffUtil.ItemCallback<PhoneBookListBean>(){
            override fun areItemsTheSame(oldItem: PhoneBookListBean, newItem: PhoneBookListBean): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PhoneBookListBean, newItem: PhoneBookListBean): Boolean {
                return oldItem == newItem
            }

        }
    }

    interface PhoneBookItemListener {
        fun onItemClick(phoneBookListBean: PhoneBookListBean)
    }

    fun setListener(listener: PhoneBookItemListener){
        this.listener = listener
    }

    private fun isFooterVisible() : Boolean{
        return networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING
    }

    /**
     * With 12 entries, switching from SUCCESS or null to another state inserts the footer at 12,
     * and switching back removes it at 12. Moving between two footer states redraws position 12 so
     * the retry row shows the new state.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        val wasFooterVisible = isFooterVisible()
        networkState = newNetworkState
        val hasFooterVisible = isFooterVisible()
        if (wasFooterVisible != hasFooterVisible){
            if (wasFooterVisible) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        }
        else if (hasFooterVisible && previousState != newNetworkState){
            notifyItemChanged(itemCount - 1)
        }

    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (isFooterVisible()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The footer only ever matches the last position; every other position is a phone book
        // entry.
        return if (isFooterVisible() && position == itemCount - 1) R.layout.item_network_state else R.layout.item_phone_book_user
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return if (viewType == R.layout.item_phone_book_user) PhoneBookItemHolder(binding) else RetryHolder(binding, retryAction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)){
            R.layout.item_phone_book_user -> {
                val itemHolder = holder as PhoneBookItemHolder
                // Null for a placeholder that has not loaded yet; the null is still bound and
                // handed to the click listener.
                val phoneBookListBean = getItem(position)
                itemHolder.setModel(phoneBookListBean)
                // A new click listener on each bind ties the click to the bean currently shown in
                // this row.
                itemHolder.binding.root.setOnClickListener(PhoneBookItemClickListener(itemHolder, phoneBookListBean))
                itemHolder.binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                val networkStateHolder = holder as RetryHolder
                networkStateHolder.setNetworkState(networkState)
                networkStateHolder.binding.executePendingBindings()
            }
        }
    }

    inner class PhoneBookItemHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read by PhoneBookItemClickListener to reach listener when a row is clicked.
         */
        val adapter: PhoneBookListAdapter
            get() = this@PhoneBookListAdapter

        fun setModel(phoneBookListBean: PhoneBookListBean?){
            binding.setVariable(15, phoneBookListBean)
        }
    }

    inner class RetryHolder(val binding: ViewDataBinding, retryAction: () -> Unit) : RecyclerView.ViewHolder(binding.root){
        /**
         * Attached once at creation, since retrying does not depend on position.
         */
        init {
            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button)
                    .setOnClickListener(RetryListener(retryAction))
        }

        /**
         * The footer layout shows whatever state is placed in this binding variable.
         */
        fun setNetworkState(networkState: NetworkState?){
            binding.setVariable(15, networkState)
        }

        inner class RetryListener(private val retryAction: () -> Unit): View.OnClickListener {
            override fun onClick(v: View?) {
                retryAction.invoke()
            }

        }
    }


}
