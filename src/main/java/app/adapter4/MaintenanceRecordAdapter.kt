/*
 * Paged list adapter that shows maintenance records, with a network-state footer added while the
 * load state calls for one. Page data arrives through the PagedListAdapter base and load progress
 * through setLoadState. isFooterVisible drives the item count, the footer position and the view
 * type. Layout resource ids serve as view types, so creation inflates them directly, and binding
 * pushes the record and mListener into the generated binding.
 */
package app.adapter4

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.MaintenanceRecord
import kotlinx.android.synthetic.main.item_network_state.view.*
import network.state.NetworkState

class MaintenanceRecordAdapter(
    private val retryAction: () -> Unit
) : PagedListAdapter<MaintenanceRecord, RecyclerView.ViewHolder>(diffCallback) {
    private var loadState: NetworkState? = null
    /**
     * Overwritten on each onCreateViewHolder; holders keep their own binding, so this field only
     * holds the latest one.
     */
    private lateinit var binding: ViewDataBinding
    /**
     * Must be set before any record row is bound, or the lateinit access throws.
     */
    lateinit var mListener: ItemClickListener

    interface ItemClickListener {
        fun onItemClick(record: MaintenanceRecord)
    }

    /**
     * Set Load State
     * @param newLoadState NetworkState
     */
    fun setLoadState(newLoadState: NetworkState?) {
        // The previous state is kept to detect a change while the footer stays visible. Example:
        // with 5 records and the footer showing, a switch to SUCCESS flips visibility, so
        // notifyItemRemoved(5) drops the footer.
        val previousState = this.loadState
        val previousExtraRow = isFooterVisible()
        this.loadState = newLoadState
        val newExtraRow = isFooterVisible()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) notifyItemRemoved(super.getItemCount())
            else notifyItemInserted(super.getItemCount())
        } else if (newExtraRow && previousState != newLoadState) {
            // Only the footer's content changed, at position itemCount - 1.
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Whether the adapter shows an extra network state row as its last cell
     * @return true if the network state row is shown
     */
    private fun isFooterVisible(): Boolean {
        // The footer is hidden for null, SUCCESS and INIT_RUNNING; any other state shows it.
        return loadState != null && loadState != NetworkState.SUCCESS && loadState != NetworkState.INIT_RUNNING
    }

    /**
     * Get Item Count
     * @return Int adapter item count
     */
    override fun getItemCount(): Int {
        // The base count covers only the paged records; the footer adds one.
        return super.getItemCount() + if (isFooterVisible()) 1 else 0
    }

    /**
     * Get Item View Type
     * @param position Int
     * @return Int
     */
    override fun getItemViewType(position: Int): Int {
        // The last index is the footer only while the footer is visible; otherwise every position
        // is a record.
        return if (isFooterVisible() && position == itemCount - 1)
            R.layout.item_network_state else R.layout.item_maintenance_record
    }

    /**
     * Holder绑定数据
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_network_state -> {
                viewHolder as RetryViewHolder
                // binding variable ids: 15 = bound item, 16 = click listener
                viewHolder.binding.setVariable(15, loadState)
                viewHolder.binding.executePendingBindings()
            }
            R.layout.item_maintenance_record -> {
                viewHolder as MaintenanceRecordViewHolder
                // getItem may return null for a placeholder that has not loaded yet, and that
                // value goes to the binding unchanged.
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
        // Any view type other than the record layout is treated as the footer.
        return when (viewType) {
            R.layout.item_maintenance_record -> MaintenanceRecordViewHolder(
                binding
            )
            else -> RetryViewHolder(binding, retryAction)
        }
    }

    /**
     * Maintenance Record ViewHolder
     */
    class MaintenanceRecordViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Maintenance Record Retry ViewHolder
     */
    class RetryViewHolder(
        val binding: ViewDataBinding, retryAction: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The footer layout must contain retry_button; each tap invokes the adapter's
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

    companion object {
        /**
         * DiffUtil配置
         */
        val diffCallback: DiffUtil.ItemCallback<MaintenanceRecord> =
            object : DiffUtil.ItemCallback<MaintenanceRecord>() {
                // Records count as the same row when their ids match; contents are compared
                // through MaintenanceRecord's equals.
                override fun areItemsTheSame(
                    oldItem: MaintenanceRecord, newItem: MaintenanceRecord
                ): Boolean = oldItem.id == newItem.id

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: MaintenanceRecord, newItem: MaintenanceRecord
                ): Boolean = oldItem == newItem
            }
    }
}
