/*
 * Shows a paged list of alarms in a RecyclerView and adds one footer row that reflects the loading
 * state. PagedListAdapter supplies the data rows and diffs incoming pages with diffCallback, while
 * getItemCount and getItemViewType add the footer on top. Only setNetworkState writes
 * networkState, and it sends the matching notify call. Layout ids serve as view types, so
 * onCreateViewHolder passes the type straight to the inflate call.
 */
package app.adapter4

import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.alarm.model.Alarm
import network.state.NetworkState

/**
 * 告警列表 adapter
 */
class AlarmAdapter(private val retryAction: () -> Unit) : PagedListAdapter<Alarm,
    RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Two alarms count as the same row when their ids match; if the ids match but == fails, the
     * row is rebound rather than moved or reinserted.
     */
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Alarm>() {
            override fun areItemsTheSame(oldItem: Alarm, newItem: Alarm) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Alarm, newItem: Alarm) =
                oldItem == newItem
        }
    }

    private var networkState: NetworkState? = null

    /**
     * The footer shows only for a non-null state that is neither SUCCESS nor INIT_RUNNING, so a
     * null state or an initial load adds no row.
     */
    private fun shouldShowFooter(): Boolean =
        networkState?.let { it != NetworkState.SUCCESS && networkState != NetworkState.INIT_RUNNING }
            ?: false

    /**
     * Compares footer visibility before and after the update. With 20 alarms loaded, a footer that
     * appears is an insert at 20 and one that disappears is a removal at 20. A footer that stays
     * but changes state is refreshed at itemCount - 1, also 20.
     */
    fun setNetworkState(networkState: NetworkState?) {
        val previousState = this.networkState
        val hadBottomScrollBar = shouldShowFooter()
        this.networkState = networkState
        val hasExtraRow = shouldShowFooter()
        if (hadBottomScrollBar != hasExtraRow) {
            if (hadBottomScrollBar) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != networkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        // super.getItemCount counts only paged data, so the footer's slot is always that count.
        return super.getItemCount() + if (shouldShowFooter()) 1 else 0
    }

    /**
     * The footer claims the last position only while shouldShowFooter is true; every other
     * position is an alarm row.
     */
    override fun getItemViewType(position: Int): Int =
        if (shouldShowFooter() && position == itemCount - 1) R.layout.item_network_state
        else R.layout.item_alarm

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_alarm -> {
                val viewHolder = holder as AlarmViewHolder
                // getItem may return null for a row not yet loaded, and it also makes the paged
                // list load around this position.
                val alarm = getItem(position)
                viewHolder.binding.setVariable(15, alarm)
                // viewMode is read through the holder's adapter reference, so each bind uses the
                // adapter's current mode.
                viewHolder.binding.setVariable(29, viewHolder.adapter.viewMode)
                // Applies the variables at once rather than on the next frame, so the row never
                // draws with a previous item's data.
                viewHolder.binding.executePendingBindings()
                viewHolder.binding.root.setOnClickListener(
                    AlarmClickListener(
                        viewHolder,
                        alarm
                    )
                )
            }
            R.layout.item_network_state -> {
                val viewHolder = holder as AlarmFooterViewHolder
                // The footer shows whatever networkState holds at bind time; setNetworkState's
                // notifyItemChanged triggers this rebind.
                viewHolder.binding.setVariable(15, networkState)
                viewHolder.binding.executePendingBindings()
            }
        }

    }

    /**
     * Any view type other than item_alarm gets a footer holder, which receives retryAction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            R.layout.item_alarm -> {
                AlarmViewHolder(CommonUtils.inflate(parent, viewType, parent, false))
            }
            else -> {
                AlarmFooterViewHolder(CommonUtils.inflate(parent, viewType, parent, false), retryAction)
            }
        }
        return holder
    }

    /**
     * Declared inner so it can expose its adapter, which onBindViewHolder uses to read viewMode.
     */
    inner class AlarmViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: AlarmAdapter
            get() = this@AlarmAdapter
    }

    /**
     * The retry button's listener is attached once, when the holder is created, and runs the
     * retryAction passed to the adapter.
     */
    class AlarmFooterViewHolder(val binding: ViewDataBinding, retry: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                retry()
            }
        }
    }

    interface AlarmItemListener {
        fun onItemClick(alarm: Alarm)
    }

    /**
     * Passed to each alarm row when it is bound, so a change reaches only rows bound afterwards.
     */
    var viewMode = 1
    /**
     * Must be assigned before anything reads it; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: AlarmItemListener
}
