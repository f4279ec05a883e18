/*
 * Lists meeting rooms, binding each MeetingRoomListBean and the shared OnRoomClickListener into
 * the item_meeting_room layout. The adapter registers no click handler itself, so a room click can
 * only come through that layout's binding to the listener.
 */
package app.meetingroom

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean

class MeetingRoomAdapter(var rooms: MutableList<MeetingRoomListBean>) : RecyclerView.Adapter<MeetingRoomAdapter.RoomViewHolder>() {

    /**
     * Must be assigned before the first bind, or onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: OnRoomClickListener

    override fun getItemCount() = rooms.size

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        // 15 and 12 are the generated data-binding variable ids for the item and the listener
        holder.binding.setVariable(15, rooms.get(position))
        holder.binding.executePendingBindings()
        // This is set after executePendingBindings, so the listener reaches the views on the
        // binding's next pending pass, not right away.
        holder.binding.setVariable(12, mListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val binding = CommonUtils.inflate(parent, R.layout.item_meeting_room, parent, false)
        return RoomViewHolder(binding)
    }

    inner class RoomViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnRoomClickListener {
        fun onRoomClick(room: MeetingRoomListBean)
    }
}
