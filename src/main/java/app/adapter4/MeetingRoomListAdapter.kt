/*
 * Lists meeting rooms page by page in a RecyclerView, with a footer row showing loadState after
 * the data when hasLoadStateRow is true. The loadState setter tells RecyclerView whether that
 * footer was inserted, removed or changed, and the count, view type and holder choice all follow
 * the same test. Data rows pass both the room and the adapter's listener into their binding, while
 * the footer's retry button calls onRetry.
 */
package app.adapter4

import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean
import network.state.NetworkState
import app.common.util.CommonUtils

class MeetingRoomListAdapter(val onRetry:() -> Unit) : PagedListAdapter<MeetingRoomListBean,RecyclerView.ViewHolder>(diffCallback) {
    var loadState: NetworkState? = null
        set(value) {
            val previousState = field
            // Taken before the field changes, since hasLoadStateRow reads the current value.
            val previousExtraRow = hasLoadStateRow()
            field = value
            val newExtraRow = hasLoadStateRow()
            if (previousExtraRow != newExtraRow) {
                if (previousExtraRow) {
                    // With 5 rooms the footer was at index 5, which super.getItemCount() still
                    // returns.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (newExtraRow && previousState != field) {
                // Both states show a footer but differ, so only that row is redrawn.
                notifyItemChanged(itemCount - 1)
            }
        }

    // Whether an extra footer row shows the load state
    fun hasLoadStateRow(): Boolean = loadState!=null && loadState!=NetworkState.SUCCESS && loadState!=NetworkState.INIT_RUNNING

    override fun getItemCount(): Int  = super.getItemCount() + if(hasLoadStateRow()) 1 else 0


    override fun getItemViewType(position: Int): Int {
        // Layout ids act as view types; onCreateViewHolder inflates whatever id it receives.
        return if (hasLoadStateRow() && position == itemCount -1) R.layout.item_network_state else R.layout.item_booking_meeting_room
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            R.layout.item_booking_meeting_room -> {
                val itemHolder = holder as MeetingRoomItemHolder
                // Null when the page for this position is not loaded yet.
                val item = getItem(position)
                itemHolder.binding.setVariable(15,item)
                // Reaches listener through the holder; it throws here if the host has not set it
                // yet, because it is lateinit.
                itemHolder.binding.setVariable(12,itemHolder.adapter.listener)
                itemHolder.binding.executePendingBindings()
            }
            R.layout.item_network_state -> {
                val retryHolder = holder as MeetingRoomRetryHolder
                retryHolder.binding.setVariable(15,loadState)
                retryHolder.binding.executePendingBindings()
            }
        }
    }

    interface MeetingRoomListener {
        fun onItemClick(bean:MeetingRoomListBean)
    }

    lateinit var listener:MeetingRoomListener

    inner class MeetingRoomItemHolder(val binding:ViewDataBinding):RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@MeetingRoomListAdapter
    }

    inner class MeetingRoomRetryHolder(val binding:ViewDataBinding,onRetry: () -> Unit):RecyclerView.ViewHolder(binding.root) {
        init {
            // Set up once per holder, since onRetry never changes.
            binding.root.findViewById<Button>(id.retry_button).setOnClickListener {
                onRetry()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CommonUtils.inflateBinding(parent,viewType,parent,false)
        // Every type but the room layout becomes a retry holder.
        return if(viewType == R.layout.item_booking_meeting_room) MeetingRoomItemHolder(view) else MeetingRoomRetryHolder(view,onRetry)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<MeetingRoomListBean>(){
            override fun areItemsTheSame(oldItem: MeetingRoomListBean, newItem: MeetingRoomListBean): Boolean {
               // Rooms with the same id are one row, so updates animate in place.
               return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MeetingRoomListBean, newItem: MeetingRoomListBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
