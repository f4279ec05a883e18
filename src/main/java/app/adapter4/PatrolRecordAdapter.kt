/*
 * Shows paged patrol Record rows keyed by pointRecordId, plus one trailing status row while the
 * NetworkState is not null, SUCCESS or INIT_RUNNING. Each data row's binding receives the record,
 * mListener, a per-row flag, the editable setting and the row's layout position. The flag reads
 * the separate records list rather than the paged list, so callers set records alongside the paged
 * data, and onCurrentListChanged rebinds every record row whenever a new paged list lands.
 */
package app.adapter4

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.model.Record
import kotlinx.android.synthetic.main.item_network_state.view.*
import network.state.NetworkState

/**
 * trackPending decides whether the per-row flag is computed or always true, and editable is passed
 * unchanged to every row.
 */
class PatrolRecordAdapter(val trackPending: Boolean, val editable: Boolean, private val retryCallback: () -> Unit) :
    PagedListAdapter<Record, RecyclerView.ViewHolder>(diffCallback) {

    private var networkState: NetworkState? = null
    /**
     * lateinit, and it is read while binding every record row.
     */
    lateinit var mListener: PatrolRecordListener
    /**
     * Empty by default, in which case indexOfFirst returns -1, so while trackPending is true no
     * row is flagged.
     */
    var records: List<Record> = listOf()

    companion object {
        // Rows are matched by pointRecordId and then compared with equals.
        private val diffCallback = object : DiffUtil.ItemCallback<Record>() {
            override fun areItemsTheSame(oldItem: Record, newItem: Record): Boolean =
                oldItem.pointRecordId == newItem.pointRecordId

            override fun areContentsTheSame(oldItem: Record, newItem: Record): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Visible for every non-null state except SUCCESS and INIT_RUNNING.
     */
    private fun isNetworkStateVisible(): Boolean {
        return (networkState != null && networkState != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING)
    }

    /**
     * With 12 records, showing the status row inserts index 12, hiding it removes index 12, and
     * switching between two visible states refreshes index 12.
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
     * Rows that the diff only moves keep the position and flag bound before, so every row is bound
     * again once the new list is in place.
     */
    override fun onCurrentListChanged(previousList: PagedList<Record>?, currentList: PagedList<Record>?) {
        // super.getItemCount excludes the status row, so with 12 records only indices 0 to 11 are
        // rebound.
        notifyItemRangeChanged(0, super.getItemCount())
    }

    override fun getItemCount(): Int {
        // Paged records plus the status row while it is visible.
        return super.getItemCount() + if (isNetworkStateVisible()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final position can be the status row.
        return if (isNetworkStateVisible() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_plan_point
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding<ViewDataBinding>(parent, viewType, parent, false)
        // Any other view type is the network-state layout and gets the retry holder.
        return if (viewType == R.layout.item_plan_point) {
            PatrolRecordViewHolder(binding)
        } else {
            PatrolRetryViewHolder(binding, retryCallback)
        }
    }

    /**
     * Record rows get variables 15, 12, 18, 11 and 20, and the status row gets its state as 15;
     * executePendingBindings applies them immediately.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            R.layout.item_plan_point -> {
                holder as PatrolRecordViewHolder
                holder.binding.setVariable(15, getItem(position))
                holder.binding.setVariable(12, this@PatrolRecordAdapter.mListener)
                // If trackPending is false, every row gets true. If it is true and records'
                // statuses run "30", "20", "10", indexOfFirst returns 1, so only the row at layout
                // position 1 gets true.
                holder.binding.setVariable(18, !this@PatrolRecordAdapter.trackPending || holder.layoutPosition == this@PatrolRecordAdapter.records.indexOfFirst { it.status == "20" || it.status == "10" })	// when tracking, only the first record with status "20" or "10" is flagged
                holder.binding.setVariable(11, this@PatrolRecordAdapter.editable)
                // The row's layout position is also handed to the binding itself.
                holder.binding.setVariable(20, holder.layoutPosition)
                holder.binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                holder as PatrolRetryViewHolder
                holder.binding.setVariable(15, networkState)
                holder.binding.executePendingBindings()
            }
        }
    }

    /**
     * Passed whole to each record row's binding as variable 12; the adapter never calls either
     * method.
     */
    interface PatrolRecordListener {
        fun onRecordClick(item: Record, position: Int)
        fun onRecordAction(item: Record)
    }

    inner class PatrolRecordViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * The retry listener is attached once per holder when it is created.
     */
    inner class PatrolRetryViewHolder(val binding: ViewDataBinding,
                                                callback: () -> Unit): RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.root) {
                this.retry_button.setOnClickListener(PatrolRetryClickListener(callback))
            }
        }

        /**
         * Runs the adapter's retry callback on each click.
         */
        inner class PatrolRetryClickListener(val callback: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View?) {
                callback()
            }
        }
    }
}
