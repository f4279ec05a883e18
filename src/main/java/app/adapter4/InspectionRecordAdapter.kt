/*
 * Shows paged inspection records in a RecyclerView and adds one status row at the end while
 * loadState is set and is neither SUCCESS nor INIT_RUNNING. loadState drives both the row count
 * and the view type of the last position. setNetworkState tells RecyclerView when that footer
 * appears, disappears or changes. Record taps go to mListener through
 * InspectionRecordClickListener, and the footer's retry button calls retryAction.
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
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionRecordBean
import network.state.NetworkState
import app.common.util.CommonUtils

class InspectionRecordAdapter(private val retryAction: () -> Unit) : PagedListAdapter<InspectionRecordBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Null until the first setNetworkState call, which keeps the footer hidden.
     */
    private var loadState: NetworkState? = null

    override fun getItemCount(): Int {
        // Adds one slot for the footer, so 20 paged items with a footer-showing state report 21.
        return super.getItemCount() + if (shouldShowNetworkState()) 1 else 0
    }

    /**
     * Must be assigned before any record row is tapped, because it is read only on click.
     */
    lateinit var mListener: InspectionRecordListener

    override fun getItemViewType(position: Int): Int {
        // Only the last position can become the footer, and only while shouldShowNetworkState
        // holds.
        return if (shouldShowNetworkState() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_inspection_record
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_inspection_record -> {
                (holder as InspectionRecordViewHolder).apply {
                    // Paging can return null here for a row that has not loaded yet; the null is
                    // bound and passed to the listener as is.
                    val item = getItem(position)
                    binding.setVariable(15, item)
                    // A new listener is set on each bind, so a recycled row reports the record it
                    // now shows.
                    binding.root.setOnClickListener(InspectionRecordClickListener(holder, item))
                    binding.executePendingBindings()
                }
            }
            R.layout.item_network_state -> {
                (holder as InspectionRetryViewHolder).apply {
                    binding.setVariable(15, loadState)
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding(parent, viewType, parent, false)
        return if (viewType == R.layout.item_inspection_record) InspectionRecordViewHolder(binding)
                else InspectionRetryViewHolder(binding, retryAction)
    }

    fun shouldShowNetworkState(): Boolean {
        return loadState != null && loadState != NetworkState.SUCCESS && loadState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        // The old footer visibility is read before loadState changes, so the check below can
        // compare both states.
        val previousState = loadState
        val hadExtraRow = shouldShowNetworkState()
        loadState = newNetworkState
        val hasExtraRow = shouldShowNetworkState()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount leaves out the footer and so equals the footer's old index.
                // With 20 items, position 20 is removed.
                notifyItemRemoved(super.getItemCount())
            } else {
                // With 20 items, the new footer is inserted at position 20, after the last record.
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The footer stays but its state differs, so only that last row rebinds.
            notifyItemChanged(itemCount - 1)
        }
    }

    inner class InspectionRecordViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
        val adapter: InspectionRecordAdapter
            get() = this@InspectionRecordAdapter
    }

    class InspectionRetryViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once per holder when it is created, not on every bind.
            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button).setOnClickListener(InspectionRetryClickListener(retryAction))
        }
        class InspectionRetryClickListener(private val function: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View?) {
                function()
            }
        }
    }

    interface InspectionRecordListener {
        fun onRecordClick(item: InspectionRecordBean?)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InspectionRecordBean>() {
            override fun areItemsTheSame(oldItem: InspectionRecordBean, newItem: InspectionRecordBean): Boolean {
                // Rows are matched by id, and equals then decides whether a matched row rebinds.
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: InspectionRecordBean, newItem: InspectionRecordBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
