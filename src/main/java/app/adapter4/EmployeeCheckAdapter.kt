/*
 * Shows paged EmployeeCheckListBean rows with a single data layout, plus one trailing status row
 * while the NetworkState is neither null, SUCCESS nor INIT_RUNNING. setNetworkState keeps the row
 * count and RecyclerView's notifications in step, and getItemViewType returns the layout id that
 * onCreateViewHolder inflates. Unlike the binding-only variants, each data row gets a click
 * listener on its root view during binding, and the holder exposes this adapter so that code
 * reached from a row can get at listener.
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
import com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckListBean
import kotlinx.android.synthetic.main.item_network_state.view.*
import network.state.NetworkState

/**
 * retryCallback goes to the status-row holder and runs when its retry button is tapped.
 */
class EmployeeCheckAdapter(private val retryCallback: () -> Unit) :
    PagedListAdapter<EmployeeCheckListBean, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Null at first, so no status row is shown until setNetworkState supplies a visible state.
     */
    private var networkState: NetworkState? = null

    /**
     * lateinit; code that reads it before it is assigned throws.
     */
    lateinit var listener: EmployeeCheckListener

    companion object {
        /**
         * Rows are matched by id and then compared with equals to decide whether they need
         * rebinding.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<EmployeeCheckListBean>() {
            override fun areItemsTheSame(oldItem: EmployeeCheckListBean, newItem: EmployeeCheckListBean): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: EmployeeCheckListBean, newItem: EmployeeCheckListBean): Boolean =
                oldItem == newItem
        }
    }

    /**
     * The status row exists for every non-null state except SUCCESS and INIT_RUNNING.
     */
    private fun isNetworkStateVisible(): Boolean {
        return (networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING)
    }

    /**
     * Compares visibility before and after the change. With 8 items, a change from hidden to shown
     * inserts at 8, a change from shown to hidden removes at 8, and a swap between two visible
     * states refreshes row 8.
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

    /**
     * One extra row while the status row is visible.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (isNetworkStateVisible()) 1 else 0
    }

    /**
     * Only the last position can be the status row, and only while it is visible.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isNetworkStateVisible() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_employee_check
        }
    }

    /**
     * Anything other than the employee layout can only be the network-state layout, so it gets the
     * retry holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding<ViewDataBinding>(parent, viewType, parent, false)
        return if (viewType == R.layout.item_employee_check) {
            EmployeeCheckViewHolder(binding)
        } else {
            EmployeeRetryViewHolder(binding, retryCallback)
        }
    }

    /**
     * The item is bound as variable 15 and the network state also as 15 in its own layout;
     * executePendingBindings updates the views immediately.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            R.layout.item_employee_check -> {
                holder as EmployeeCheckViewHolder
                val item = getItem(position)
                holder.binding.setVariable(15, item)
                holder.binding.executePendingBindings()
                // A fresh listener is attached on every bind and replaces the previous one, so a
                // recycled row reports the item it currently shows.
                holder.binding.root.setOnClickListener(EmployeeCheckClickListener(holder, item))
            }
            R.layout.item_network_state -> {
                holder as EmployeeRetryViewHolder
                holder.binding.setVariable(15, networkState)
                holder.binding.executePendingBindings()
            }
        }
    }

    /**
     * Implemented by the screen that owns this adapter and assigned to listener.
     */
    interface EmployeeCheckListener {
        fun onItemClick(item: EmployeeCheckListBean)
    }

    inner class EmployeeCheckViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Gives code that holds only the view holder a way back to this adapter and its listener.
         */
        val adapter: EmployeeCheckAdapter
            get() = this@EmployeeCheckAdapter

    }

    /**
     * The retry button is looked up on the inflated root, and its listener is set once at
     * creation.
     */
    inner class EmployeeRetryViewHolder(val binding: ViewDataBinding,
                                          callback: () -> Unit): RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.root) {
                this.retry_button.setOnClickListener(EmployeeRetryClickListener(callback))
            }
        }

        /**
         * Runs the adapter's retry callback on each click.
         */
        inner class EmployeeRetryClickListener(val callback: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View?) {
                callback()
            }
        }
    }
}
