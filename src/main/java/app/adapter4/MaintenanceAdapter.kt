/*
 * Lists paged Maintenance records, each row holding a nested list of label and value pairs, plus
 * an optional load-state footer at the end. onBindViewHolder builds those pairs from the record,
 * using labels from a string array loaded once per adapter, and hands them to a fresh
 * SubItemAdapter. setNetworkState, getItemCount and getItemViewType share networkState to add,
 * remove or redraw the footer. Touches on the nested list are passed on to the row view, and the
 * footer's retry button calls retryAction.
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
import app.util.DateUtils
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Maintenance
import com.dratavia.dolphin.vo.MaintenanceResult
import com.dratavia.dolphin.vo.MaintenanceStatus
import com.dratavia.dolphin.vo.SubItem
import kotlinx.android.synthetic.main.item_maintenance.view.*
import kotlinx.android.synthetic.main.item_network_state.view.*
import network.state.NetworkState

class MaintenanceAdapter(private val retryAction: () -> Unit) : PagedListAdapter<Maintenance, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Holds the binding from the latest onCreateViewHolder call; rows bind through their holder's
     * own binding instead.
     */
    private lateinit var binding: ViewDataBinding
    /**
     * Must be set before the first item row binds, since the lateinit is read there.
     */
    lateinit var listener: MaintenanceListener
    private var networkState: NetworkState? = null

    /**
     * Labels for the nested rows. Indexes 0 to 5 are read, so the array needs at least six
     * entries, and the application instance must exist when the adapter is built.
     */
    private val followUpItems = DolphinApplication.instance!!.resources.getStringArray(R.array.follow_up_items)

    fun isNetworkStateShown() = networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val previousExtraRow = isNetworkStateShown()
        this.networkState = newNetworkState
        val newExtraRow = isNetworkStateShown()
        // The footer position is super.getItemCount(). Example: with 8 records, a footer that
        // appears is inserted at 8, and a footer that stays under a new state is changed at 8.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (isNetworkStateShown()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is the last position only while it is shown; other positions use the
        // maintenance layout.
        return if (isNetworkStateShown() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_maintenance
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is itself the layout resource inflated here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)

        return when (viewType) {
            R.layout.item_maintenance -> {
                MaintenanceViewHolder(binding)
            }
            else -> NetworkStateViewHolder(binding, retryAction)
        }
    }

    /**
     * Silences the lint check for touch listeners that never call performClick, which covers the
     * listener set below.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_maintenance -> {
                // A fresh layout manager and adapter are set on every bind, so a recycled row
                // never shows an earlier record's pairs.
                holder.itemView.rv_item.layoutManager = LinearLayoutManager(holder.itemView.context)
                // Throws if the paged list returns a null placeholder at this position.
                val bean = getItem(position)!!
                val items = arrayListOf<SubItem>()
                // The location row appears when either name is present. The parts join with no
                // separator, so building A and floor 3F show A3F.
                if (!bean.buildingName.isNullOrEmpty() || !bean.floorName.isNullOrEmpty()) {
                    items.add(SubItem(followUpItems[0], bean.buildingName.orEmpty() + bean.floorName.orEmpty()))
                }
                items.add(SubItem(followUpItems[1], bean.deviceAddr))
                items.add(SubItem(followUpItems[2], DateUtils.formatDateRange(bean.startTime, bean.endTime)))
                items.add(SubItem(followUpItems[3], bean.dealUserName))
                // Result rows appear only for finished records, and unknown result codes fall back
                // to Normal. Example: finished and Abnormal gives a result row and a record-time
                // row, while finished and Unchecked gives only the result row.
                if (bean.status == MaintenanceStatus.Finished.status) {
                    val result = when (bean.result) {
                        MaintenanceResult.Unchecked.result -> MaintenanceResult.Unchecked
                        MaintenanceResult.Abnormal.result -> MaintenanceResult.Abnormal
                        MaintenanceResult.Normal.result -> MaintenanceResult.Normal
                        else -> MaintenanceResult.Normal
                    }
                    // The value text takes the result's color.
                    items.add(SubItem(followUpItems[4], result.desc, valueColor = result.color))
                    if (bean.result != MaintenanceResult.Unchecked.result) {
                        items.add(SubItem(followUpItems[5], DateUtils.formatDate(bean.recordTime)))
                    }
                }
                holder.itemView.rv_item.adapter = SubItemAdapter(items)
                // Lets taps on the nested list reach the row view, so the row still reacts to
                // them.
                holder.itemView.rv_item.setOnTouchListener(MaintenanceTouchListener(holder))

                with(holder as MaintenanceViewHolder) {
                    // data-binding variable ids
                    binding.setVariable(15, getItem(position))
                    binding.setVariable(16, listener)
                    binding.executePendingBindings()
                }
            }
            else -> with(holder as NetworkStateViewHolder) {
                binding.setVariable(15, networkState)
                binding.executePendingBindings()
            }
        }
    }


    inner class MaintenanceViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class NetworkStateViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Wired once at creation, so recycling the holder does not add more retry listeners.
            binding.root.retry_button.setOnClickListener(RetryClickListener(retryAction))
        }

        class RetryClickListener(private val retryAction: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View) {
                retryAction()
            }
        }
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<Maintenance>() {
            // Records match by id and count as unchanged when they are equal.
            override fun areItemsTheSame(oldItem: Maintenance, newItem: Maintenance) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Maintenance, newItem: Maintenance) = oldItem == newItem
        }

    }

    interface MaintenanceListener {

        fun onItemClick(bean: Maintenance)

        fun onItemDetail(bean: Maintenance)

    }

    // Forwards touches on the nested list to the item view
    class MaintenanceTouchListener(val holder: RecyclerView.ViewHolder) : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Returns the row view's own result, so the nested list consumes the event whenever
            // the row handles it.
            return holder.itemView.onTouchEvent(event)
        }
    }

}
