/*
 * Shows DeviceReportBean rows from a PagedList and can add one footer row at the end that shows
 * the load state. setPlayState compares whether the footer was visible before and after the state
 * change. It then inserts, removes or refreshes that last row, so getItemCount and getItemViewType
 * stay consistent with what RecyclerView has been told. The view type is itself the layout
 * resource id: onCreateViewHolder inflates it, and onBindViewHolder binds either a report bean
 * with mListener or the current playState. Item clicks reach mListener through the binding, so
 * mListener must be assigned before the first data row is bound.
 */
package app.adapter4

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean
import network.state.NetworkState

class DeviceReportAdapter(private val retryAction: () -> Unit) : PagedListAdapter<DeviceReportBean, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DeviceReportBean>() {
            // Two rows are the same item when their orderNumber matches; only then is
            // areContentsTheSame consulted.
            override fun areItemsTheSame(oldItem: DeviceReportBean, newItem: DeviceReportBean): Boolean = oldItem.orderNumber == newItem.orderNumber

            /**
             * Note that in kotlin, == checking on data classes compares all contents, but in Java,
             * typically you'll implement Object#equals, and use it to compare object contents.
             */
            override fun areContentsTheSame(oldItem: DeviceReportBean, newItem: DeviceReportBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * A null, SUCCESS or INIT_RUNNING state hides the footer, and any other state shows it.
     * setPlayState is the path that also notifies RecyclerView of the change.
     */
    @JvmField
    var playState: NetworkState? = null
    /**
     * lateinit: it is read on every data-row bind, so it must be set before the list gets data or
     * the bind throws.
     */
    lateinit var mListener: DeviceReportListener


    fun isFooterVisible(): Boolean {
        return playState != null && playState != NetworkState.SUCCESS && playState != NetworkState.INIT_RUNNING
    }

    /**
     * Worked example with 10 loaded beans: going from null to a visible state makes hadExtraRow
     * false and hasExtraRow true, so row 10 is inserted. Going back to SUCCESS removes row 10.
     * Moving between two different visible states only rebinds row 9 + 1 - 1 = 10.
     */
    fun setPlayState(newNetworkState: NetworkState?) {
        val previousState = this.playState
        val hadExtraRow = isFooterVisible()
        this.playState = newNetworkState
        val hasExtraRow = isFooterVisible()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() counts only data rows, which equals the footer's index.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // Here itemCount already includes the footer, so itemCount - 1 is the footer position.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int = super.getItemCount() + if (isFooterVisible()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // The footer can only occupy the last position; every other position is a data row.
        return if (isFooterVisible() && position == itemCount - 1)
            R.layout.item_network_state
        else
            R.layout.item_report_info
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == R.layout.item_report_info) {
            // The cast holds because onCreateViewHolder built this holder from the same layout id
            // that getItemViewType returned.
            val itemViewHolder = holder as DeviceViewHolder
            // getItem may return null for a placeholder that is not loaded yet, and it also
            // prompts the PagedList to load near this position.
            val item = getItem(position)
            // binding variable ids: 15 for the bound data, 16 for the listener
            itemViewHolder.binding.setVariable(15, item)
            itemViewHolder.binding.setVariable(16, mListener)
            itemViewHolder.binding.executePendingBindings()

        } else {
            val networkStateHolder = holder as DeviceRetryViewHolder
            networkStateHolder.binding.setVariable(15, playState)
            networkStateHolder.binding.executePendingBindings()
            // Each footer bind sets this fixed text on tv_empty after the binding runs, so it
            // replaces any text the layout bound there.
            holder.itemView.findViewById<TextView>(id.tv_empty).text = "暂无记录"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is a layout resource id, so it is passed straight to the inflater.
        val binding: ViewDataBinding = CommonUtils.inflateDataBinding(parent, viewType, parent, false)
        return if (viewType == R.layout.item_report_info)
            DeviceViewHolder(binding)
        else
            DeviceRetryViewHolder(binding, retryAction)
    }

    inner class DeviceViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The retry button is wired once, when the holder is created, so rebinding does not add more
     * click listeners.
     */
    inner class DeviceRetryViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener { retryAction() }
        }

    }

    interface DeviceReportListener {
        fun onItemClick(bean: DeviceReportBean)
    }
}
