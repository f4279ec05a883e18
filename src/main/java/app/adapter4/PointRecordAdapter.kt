/*
 * Lists paged point records and adds one status row after them while the load state is neither
 * SUCCESS nor INIT_RUNNING. Item rows receive the record and mListener as binding variables, so
 * the layout handles taps rather than listeners set here. The status row's retry button runs
 * retryAction. setNetworkState must be called as the state changes, so the footer is inserted,
 * removed or refreshed.
 */
package app.adapter4

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.PointRecord
import network.state.NetworkState
import app.common.util.CommonUtils

class PointRecordAdapter(private val retryAction: () -> Unit) : PagedListAdapter<PointRecord, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Null before the first setNetworkState call, which hides the footer.
     */
    private var loadState: NetworkState? = null

    override fun getItemCount(): Int {
        return super.getItemCount() + if (shouldShowNetworkState()) 1 else 0
    }

    /**
     * Read during every item bind, so it must be assigned before the first record row is bound.
     */
    lateinit var mListener: PointRecordListener

    override fun getItemViewType(position: Int): Int {
        // The footer takes the last position only while it is shown.
        return if (shouldShowNetworkState() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_point_record
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_point_record -> {
                (holder as PointRecordViewHolder).apply {
                    // getItem may return null for a placeholder, and the binding receives it as
                    // is.
                    binding.setVariable(15, getItem(position))
                    binding.setVariable(16, mListener)
                    binding.executePendingBindings()
                }
            }
            R.layout.item_network_state -> {
                (holder as PointRetryViewHolder).apply {
                    binding.setVariable(15, loadState)
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding(parent, viewType,parent, false)
        // Every view type other than the record layout gets the retry holder.
        return if (viewType == R.layout.item_point_record) PointRecordViewHolder(binding) else PointRetryViewHolder(binding, retryAction)
    }

    fun shouldShowNetworkState(): Boolean {
        return loadState != null && loadState != NetworkState.SUCCESS && loadState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = loadState
        // Visibility is computed before and after the assignment, and the two results choose
        // between insert, remove and change.
        val hadExtraRow = shouldShowNetworkState()
        loadState = newNetworkState
        val hasExtraRow = shouldShowNetworkState()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // After the change, super.getItemCount leaves out the footer and equals its old
                // index, for example position 12 with 12 records.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // Both states show the footer but differ, so only the last row is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    inner class PointRecordViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root)

    class PointRetryViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once when the holder is created.
            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button).setOnClickListener(PointRetryClickListener(retryAction))
        }
        class PointRetryClickListener(private val function: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View?) {
                function()
            }
        }
    }

    interface PointRecordListener {
        fun onPointRecordClick(item: PointRecord)
        fun onPointRecordAction(item: PointRecord)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PointRecord>() {
            override fun areItemsTheSame(oldItem: PointRecord, newItem: PointRecord): Boolean {
                // Identity is pointRecordId, and equals then decides whether a matched row needs a
                // rebind.
                return oldItem.pointRecordId == newItem.pointRecordId
            }
            override fun areContentsTheSame(oldItem: PointRecord, newItem: PointRecord): Boolean {
                return oldItem == newItem
            }
        }
    }
}
