/*
 * Shows a paged list of inspection records in a RecyclerView, with an extra footer row that
 * reflects the network state and offers a retry. The footer exists only while isFooterVisible
 * holds. getItemCount, getItemViewType and setNetworkState all derive positions from that one
 * check, so the footer is always the last position, right after the paged items. getItemViewType
 * returns a layout resource id that onCreateViewHolder inflates directly and that also picks the
 * holder type. For each record, onBindViewHolder builds a list of label and value rows from the
 * record's non-null fields and hands it to a nested list inside the row.
 */
package app.adapter4

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Inspection
import com.dratavia.dolphin.vo.SubItem
import network.state.NetworkState
import app.order.adapter.SubItemAdapter
import app.util.DateUtils

/**
 * retryAction is not called by the adapter itself; it is handed to every footer holder and runs
 * when that holder's retry button is clicked.
 */
class InspectionAdapter(private val retryAction: () -> Unit) : PagedListAdapter<Inspection, RecyclerView.ViewHolder>(
    diffCallback
) {

    /**
     * Null, SUCCESS and INIT_RUNNING hide the footer; any other state shows it.
     */
    private var networkState: NetworkState? = null

    /**
     * Every onCreateViewHolder call overwrites this field. Each holder keeps its own binding, so
     * this field only ever refers to the most recently inflated one.
     */
    private lateinit var binding: ViewDataBinding

    /**
     * Read only while a row is being bound. setShowDeviceCode sends no notification, so rows
     * already on screen keep their old content until they are rebound.
     */
    private var showDeviceCode: Boolean = false

    /**
     * Must be set through setListener before the first inspection row is bound, because
     * onBindViewHolder reads it and reading an unassigned lateinit throws.
     */
    private lateinit var mListener: InspectionListener

    /**
     * onBindViewHolder takes these by fixed index, so reordering the list changes which title
     * appears beside which value.
     */
    private val labels = listOf("设备编号：", "计划时间：", "巡检人员：", "巡检周期：", "所在位置：", "具体位置：", "巡检情况：", "巡检时间：")

    companion object {
        // Rows are matched by id and then compared with ==. An item whose fields change but whose
        // id stays the same is redrawn in place rather than removed and inserted.
        private val diffCallback = object : DiffUtil.ItemCallback<Inspection>() {
            override fun areItemsTheSame(oldItem: Inspection, newItem: Inspection): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Inspection, newItem: Inspection): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface InspectionListener {
        fun onItemClick(item: Inspection)
        fun onItemAction(item: Inspection)
    }

    fun setListener(listener: InspectionListener) {
        this.mListener = listener
    }

    fun setShowDeviceCode(showDeviceCode: Boolean) {
        this.showDeviceCode = showDeviceCode
    }

    private fun isFooterVisible(): Boolean {
        return networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING
    }

    /**
     * Compares footer visibility before and after the change and sends the matching notification.
     * super.getItemCount() is the paged count without the footer, which is exactly the footer's
     * position. With 20 records, going from SUCCESS to another state inserts at 20 and returning
     * to SUCCESS removes at 20. Switching between two footer states notifies a change at itemCount
     * - 1, which is also 20, so the footer rebinds.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        val wasFooterVisible = isFooterVisible()
        networkState = newNetworkState
        val hasFooterVisible = isFooterVisible()
        if (wasFooterVisible != hasFooterVisible) {
            if (wasFooterVisible) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasFooterVisible && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Adds one slot for the footer while it is visible.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (isFooterVisible()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (isFooterVisible() && position == itemCount - 1) R.layout.item_network_state else R.layout.item_inspection
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        // Any view type other than the inspection layout gets a footer holder.
        return if (viewType == R.layout.item_inspection) InspectionHolder(binding) else RetryHolder(binding, retryAction)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_inspection -> {
                holder.itemView.findViewById<RecyclerView>(com.dratavia.dolphin.R.id.rv_item).layoutManager = LinearLayoutManager(holder.itemView.context)
                val item = getItem(position)!!
                // Rows are appended in a fixed order, and each appears only when its source fields
                // are non-null, so the nested list holds from zero to eight rows.
                val data = mutableListOf<SubItem>()
                // The device code row also requires showDeviceCode to be on.
                if (showDeviceCode && item.deviceCode != null) {
                    data.add(SubItem(labels[0], item.deviceCode!!))
                }
                // The row needs both ends of the span; a record with only one of them gets no time
                // row.
                if (item.startTime != null && item.endTime != null) {
                    data.add(SubItem(labels[1], DateUtils.formatDateSpan(item.startTime!!, item.endTime!!)))
                }
                if (item.dealUser != null) {
                    data.add(SubItem(labels[2], item.dealUser!!))
                }
                if (item.inspectionPeriod != null) {
                    // Only the codes "0" to "3" produce a period row, and any other value adds
                    // nothing. Code "1" also passes R.color.colorText.
                    when(item.inspectionPeriod){
                        "0" -> {
                            data.add(SubItem(labels[3], "年检"))
                        }
                        "1" -> {
                            data.add(SubItem(labels[3], "月检", R.color.colorText))
                        }
                        "2" -> {
                            data.add(SubItem(labels[3], "周检"))
                        }
                        "3" -> {
                            data.add(SubItem(labels[3], "日检"))
                        }
                    }
                }
                // The floor name is appended with no separator, so building "A" and floor "2F"
                // give "A2F". A floor without a building is not shown, and an empty result adds no
                // row.
                if (item.buildingName != null){
                    var s = item.buildingName!!
                    if (item.floorName != null){
                        s += item.floorName
                    }
                    val subItem = SubItem(labels[4], s)
                    if (s.isNotEmpty()) data.add(subItem)
                }
                // An empty address adds no row.
                if (item.deviceAddr != null) {
                    val s = item.deviceAddr!!
                    val subItem = SubItem(labels[5], s, R.color.colorText)
                    if (s.isNotEmpty()) data.add(subItem)
                }
                // The result rows appear only when status is 30. isWork "0" selects the first
                // label; any other value, null included, selects the second, which also passes the
                // colorStateWait resource.
                if (item.status != null && item.status == 30) {
                        if (item.isWork == "0") {
                            data.add(SubItem(labels[6], "正常"))
                        } else {
                            data.add(SubItem(labels[6], "异常", 0, R.color.colorStateWait))
                        }
                    // Nested inside the status check, so the record time row is shown only for
                    // status 30.
                    if (item.recordTime != null) {
                        data.add(SubItem(labels[7], DateUtils.formatDateTimeSeconds(item.recordTime!!)))
                    }
                }
                // A fresh SubItemAdapter replaces the nested list's adapter on every bind.
                holder.itemView.findViewById<RecyclerView>(com.dratavia.dolphin.R.id.rv_item).adapter =SubItemAdapter(data)
                // Touches on the nested list are passed to the row view, so the row's own touch
                // handling still runs when a tap lands on the nested rows.
                holder.itemView.findViewById<RecyclerView>(com.dratavia.dolphin.R.id.rv_item).setOnTouchListener(InspectionTouchListener(holder))
                val itemHolder = holder as InspectionHolder
                itemHolder.setModel(getItem(position))
                // The listener and the flag are copied into the binding, so the layout reads them
                // from its own variables rather than from the adapter.
                itemHolder.setListener(itemHolder.adapter.mListener)
                itemHolder.setShowDeviceCode(itemHolder.adapter.showDeviceCode)
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show the previous record.
                itemHolder.binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                val networkStateHolder = holder as RetryHolder
                networkStateHolder.setNetworkState(networkState)
                networkStateHolder.binding.executePendingBindings()
            }
        }
    }

    inner class InspectionHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Gives code that holds only the view holder a way back to the adapter's fields.
         */
        val adapter: InspectionAdapter
            get() = this@InspectionAdapter

        fun setModel(item: Inspection?) {
            binding.setVariable(15, item)
        }

        fun setListener(inspectionListener: InspectionListener) {
            binding.setVariable(16, inspectionListener)
        }

        fun setShowDeviceCode(showDeviceCode: Boolean){
            binding.setVariable(11, showDeviceCode)
        }
    }

    inner class RetryHolder(val binding: ViewDataBinding, retryAction: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The retry click does not depend on position, so it is attached once when the holder is
         * created rather than on each bind.
         */
        init {
            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button)
                .setOnClickListener(RetryListener(retryAction))
        }

        fun setNetworkState(networkState: NetworkState?) {
            binding.setVariable(15, networkState)
        }

        inner class RetryListener(private val retryAction: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View?) {
                retryAction.invoke()
            }

        }
    }
}
