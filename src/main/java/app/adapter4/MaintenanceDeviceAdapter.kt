/*
 * Paged list adapter that shows maintenance devices, with an extra network-state footer row while
 * the load state calls for one. Page data comes in through the PagedListAdapter base and load
 * progress through setLoadState. isFooterVisible decides whether the footer exists, and the item
 * count, the footer position and the view type all follow from it. View types are layout resource
 * ids, so onCreateViewHolder inflates them directly. Each device row shows a nested list of
 * labelled sub-items, and touches on that list are passed on to the row itself.
 */
package app.adapter4

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.adapter.SubItemAdapter
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.MaintenanceDevice
import com.dratavia.dolphin.vo.SubItem
import kotlinx.android.synthetic.main.item_maintenance_device.view.*
import kotlinx.android.synthetic.main.item_network_state.view.*
import network.state.NetworkState

class MaintenanceDeviceAdapter(
    private val retryAction: () -> Unit
) : PagedListAdapter<MaintenanceDevice, RecyclerView.ViewHolder>(diffCallback) {
    private var loadState: NetworkState? = null
    /**
     * Holds only the most recently inflated binding; each holder keeps its own reference, so bind
     * code reads the binding through the holder.
     */
    private lateinit var binding: ViewDataBinding
    /**
     * Must be assigned before the first device row is bound, because binding reads it and lateinit
     * throws otherwise.
     */
    lateinit var mListener: ItemClickListener
    /**
     * Read once at construction and needs at least three labels; it throws if
     * DolphinApplication.instance is still null at that point.
     */
    private val deviceItemLabels: Array<out String> =
        DolphinApplication.instance?.resources?.getStringArray(R.array.maintenance_device_items)!!

    interface ItemClickListener {
        fun onItemClick(device: MaintenanceDevice)
    }

    /**
     * Set Load State
     * @param newLoadState NetworkState
     */
    fun setLoadState(newLoadState: NetworkState?) {
        // Compares footer visibility before and after the change to pick the notify call. Example:
        // with 10 loaded devices, a move from SUCCESS to a state that shows the footer runs
        // notifyItemInserted(10) and the count becomes 11; moving back removes position 10.
        val previousState = this.loadState
        val previousExtraRow = isFooterVisible()
        this.loadState = newLoadState
        val newExtraRow = isFooterVisible()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) notifyItemRemoved(super.getItemCount())
            else notifyItemInserted(super.getItemCount())
        } else if (newExtraRow && previousState != newLoadState) {
            // The footer stays visible but its state changed, so only the last row is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Whether the adapter shows an extra network state row as its last cell
     * @return true if the network state row is shown
     */
    private fun isFooterVisible(): Boolean {
        // Null, SUCCESS and INIT_RUNNING hide the footer; every other state shows it.
        return loadState != null && loadState != NetworkState.SUCCESS && loadState != NetworkState.INIT_RUNNING
    }

    /**
     * Get Item Count
     * @return Int adapter item count
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (isFooterVisible()) 1 else 0
    }

    /**
     * Get Item View Type
     * @param position Int
     * @return Int
     */
    override fun getItemViewType(position: Int): Int {
        // When the footer is present it is always the last position; the returned layout id is
        // also what onCreateViewHolder inflates.
        return if (isFooterVisible() && position == itemCount - 1)
            R.layout.item_network_state else R.layout.item_maintenance_device
    }

    /**
     * Holder绑定数据
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_network_state -> {
                viewHolder as RetryViewHolder
                // binding variable ids: 15 = bound item, 16 = click listener
                viewHolder.binding.setVariable(15, loadState)
                viewHolder.binding.executePendingBindings()
            }
            R.layout.item_maintenance_device -> {
                // A new layout manager and SubItemAdapter are attached on every bind, replacing
                // any left on a recycled view.
                viewHolder.itemView.rv_item.layoutManager =
                    LinearLayoutManager(viewHolder.itemView.context)
                val item = getItem(position)!!
                val items: MutableList<SubItem> = mutableListOf()
                items.add(SubItem(deviceItemLabels[0], item.deviceCode))
                // The location row appears only if the building or the floor is non-empty, and the
                // two are joined without a separator: building "A" with a null floor gives "A".
                if (!item.buildingName.isNullOrEmpty() || !item.floorName.isNullOrEmpty()) {
                    items.add(SubItem(deviceItemLabels[1], "${item.buildingName.orEmpty()}${item.floorName.orEmpty()}"))
                }
                items.add(SubItem(deviceItemLabels[2], item.deviceAddr))
                viewHolder.itemView.rv_item.adapter = SubItemAdapter(items)
                // Passes touches on the nested list to the row's itemView, so the row still reacts
                // to presses over the sub-items.
                viewHolder.itemView.rv_item.setOnTouchListener(HolderTouchListener(viewHolder))
                viewHolder as MaintenanceDeviceViewHolder
                viewHolder.binding.setVariable(15, getItem(position))
                viewHolder.binding.setVariable(16, mListener)
                viewHolder.binding.executePendingBindings()
            }
        }
    }

    /**
     * 创建Holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), viewType,
            parent, false /* attachToParent */
        )
        // Any view type other than the device layout gets the retry holder.
        return when (viewType) {
            R.layout.item_maintenance_device -> MaintenanceDeviceViewHolder(
                binding
            )
            else -> RetryViewHolder(
                binding, retryAction
            )
        }
    }

    /**
     * Maintenance Device ViewHolder
     */
    class MaintenanceDeviceViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Maintenance Device Retry ViewHolder
     */
    class RetryViewHolder(
        val binding: ViewDataBinding, retryAction: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The inflated layout must contain retry_button; each tap runs the adapter's
            // retryAction.
            binding.root.retry_button.setOnClickListener(RetryClickListener(retryAction))
        }

        /**
         * Retry Button Click Listener
         */
        class RetryClickListener(private val retryAction: () -> Unit) :
            View.OnClickListener {
            override fun onClick(view: View?) {
                retryAction()
            }
        }
    }

    /**
     * Holder触摸监听
     */
    class HolderTouchListener(
        private val holder: RecyclerView.ViewHolder
    ) : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Returns the item view's result, so the nested list counts the event as consumed
            // whenever the row handles it.
            return holder.itemView.onTouchEvent(event)
        }
    }

    companion object {
        /**
         * DiffUtil配置
         */
        val diffCallback: DiffUtil.ItemCallback<MaintenanceDevice> =
            object : DiffUtil.ItemCallback<MaintenanceDevice>() {
                // Rows match by id; content equality relies on MaintenanceDevice's equals.
                override fun areItemsTheSame(
                    oldItem: MaintenanceDevice, newItem: MaintenanceDevice
                ): Boolean = oldItem.id == newItem.id

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: MaintenanceDevice, newItem: MaintenanceDevice
                ): Boolean = oldItem == newItem
            }
    }
}
