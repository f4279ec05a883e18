/*
 * Shows paged random inspection records and adds a status row at the end whenever loadState is set
 * and is neither SUCCESS nor INIT_RUNNING. Record rows receive their item as a binding variable
 * and a click lambda that calls mListener. The status row shows loadState and triggers retryAction
 * from its retry button. setNetworkState compares footer visibility before and after each change
 * and sends the matching insert, remove or change notice, so getItemCount and getItemViewType
 * agree with what RecyclerView has been told.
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
import com.dratavia.dolphin.ui.inspectionmanage.model.RandomInspectionRecordBean
import network.state.NetworkState
import app.common.util.CommonUtils

class RandomInspectionRecordAdapter(private val retryAction: () -> Unit) : PagedListAdapter<RandomInspectionRecordBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Null until setNetworkState is first called, and null hides the footer.
     */
    private var loadState: NetworkState? = null

    override fun getItemCount(): Int {
        // One more than the paged items while the footer shows, so 30 records give 31.
        return super.getItemCount() + if (shouldShowNetworkState()) 1 else 0
    }

    /**
     * Read only when a row is tapped, so it must be set by then or the lambda throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: RandomInspectionRecordListener

    override fun getItemViewType(position: Int): Int {
        // Only the final position can be the footer.
        return if (shouldShowNetworkState() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_random_inspection_record
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_random_inspection_record -> {
                (holder as RandomInspectionRecordViewHolder).apply {
                    // May be null for a row Paging has not loaded yet, and the click then reports
                    // null.
                    val item = getItem(position)
                    binding.setVariable(15, item)
                    // Replaced on every bind, so a recycled row reports the item it now shows.
                    binding.root.setOnClickListener { mListener.onRandomInspectionRecordClick(item) }
                    binding.executePendingBindings()
                }
            }
            R.layout.item_network_state -> {
                (holder as RandomInspectionRetryViewHolder).apply {
                    binding.setVariable(15, loadState)
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding(parent, viewType, parent, false)
        // Any view type other than the record layout becomes the retry holder.
        return if (viewType == R.layout.item_random_inspection_record) RandomInspectionRecordViewHolder(binding)
        else RandomInspectionRetryViewHolder(binding, retryAction)
    }

    fun shouldShowNetworkState(): Boolean {
        return loadState != null && loadState != NetworkState.SUCCESS && loadState != NetworkState.INIT_RUNNING
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = loadState
        // Taken before loadState changes, so both visibilities can be compared.
        val hadExtraRow = shouldShowNetworkState()
        loadState = newNetworkState
        val hasExtraRow = shouldShowNetworkState()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount leaves out the footer and so equals its old position, for
                // example 30 with 30 records.
                notifyItemRemoved(super.getItemCount())
            } else {
                // The footer is inserted right after the last record.
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The footer is visible before and after but in a different state, so only that row
            // rebinds.
            notifyItemChanged(itemCount - 1)
        }
    }

    inner class RandomInspectionRecordViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: RandomInspectionRecordAdapter
            get() = this@RandomInspectionRecordAdapter
    }

    class RandomInspectionRetryViewHolder(val binding: ViewDataBinding, retryAction: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once at creation and kept for the life of this holder.
            binding.root.findViewById<Button>(com.dratavia.dolphin.R.id.retry_button).setOnClickListener(RandomInspectionRetryClickListener(retryAction))
        }
        class RandomInspectionRetryClickListener(private val function: () -> Unit) : View.OnClickListener {
            override fun onClick(v: View?) {
                function()
            }
        }
    }

    interface RandomInspectionRecordListener {
        fun onRandomInspectionRecordClick(item: RandomInspectionRecordBean?)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RandomInspectionRecordBean>() {
            override fun areItemsTheSame(oldItem: RandomInspectionRecordBean, newItem: RandomInspectionRecordBean): Boolean {
                // Rows are matched by id, and equals then decides whether their content changed.
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: RandomInspectionRecordBean, newItem: RandomInspectionRecordBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
