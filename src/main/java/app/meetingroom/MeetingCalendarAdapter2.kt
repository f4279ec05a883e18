/*
 * Draws a run of calendar days, each with a forenoon and an afternoon half-day slot, and checks
 * whether a newly picked slot can join the one already picked. onBindViewHolder binds each
 * MeetingCalendarBean from items and styles both slot TextViews from the slot's enableOrder and
 * ordered values and the day's selection flag. It also gives each slot a MeetingSlotClickListener
 * that holds the slot index, the row position and this adapter. isSelectionValid reads
 * selectedDate and sessionType from the adapter and looks dates up in calendarBeans, so those
 * fields must name a date in that list before it is called.
 */
package app.meetingroom

import android.graphics.Color
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean

import kotlinx.android.synthetic.main.item_meeting_calendar.view.*

import unnamed.MeetingSlotClickListener

/**
 * items feeds the rows that are drawn, while calendarBeans is only searched by date in
 * isSelectionValid.
 */
class MeetingCalendarAdapter2(var items: MutableList<MeetingCalendarBean>, val calendarBeans: MutableList<MeetingCalendarBean>) : RecyclerView.Adapter<MeetingCalendarAdapter2.CalendarViewHolder>() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, but nothing
     * in this adapter reads it.
     */
    lateinit var chooseDateListener: OnDateChooseListener
    var pendingKey = ""
    var sessionType = ""
    var pendingSession = ""
    var pendingDate = ""
    /**
     * selectedDate and sessionType together form the anchor slot that isSelectionValid compares
     * every new pick against.
     */
    var selectedDate = ""

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        // 15 is the generated data-binding variable id for the item
        holder.binding.setVariable(15, items.get(position))
        holder.binding.executePendingBindings()
        // A null slot is skipped, so its TextView keeps whatever background and text color it
        // already had.
        if (items[position].forenoon != null) {
            // This produces four looks: not orderable and ordered, not orderable and free,
            // orderable and flagged, and orderable and unflagged. A null enableOrder throws here
            // because of !!.
            if (!items[position].forenoon!!.enableOrder!!) {
                if (items[position].forenoon!!.ordered) {
                    CommonUtils.setTextViewBackground(holder.itemView, "holder.itemView", R.drawable.bg_calendar_ordered, holder.itemView.tv_forenoon)
                    holder.itemView.tv_forenoon.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    CommonUtils.setTextViewBackground(holder.itemView, "holder.itemView", R.drawable.bg_calendar_disable, holder.itemView.tv_forenoon)
                    holder.itemView.tv_forenoon.setTextColor(Color.parseColor("#bfbfbf"))
                }
            } else {
                // forenoonFlag is read only when the slot is orderable, so a flag on a disabled
                // slot has no visible effect.
                if (items[position].forenoonFlag!!) {
                    CommonUtils.setTextViewBackground(holder.itemView, "holder.itemView", R.drawable.bg_calendar_selected, holder.itemView.tv_forenoon)
                    CommonUtils.setTextViewColor(holder.itemView, "holder.itemView", "holder.itemView.context", R.color.white, holder.itemView.tv_forenoon)
                } else {
                    CommonUtils.setTextViewBackground(holder.itemView, "holder.itemView", R.drawable.bg_calendar_normal, holder.itemView.tv_forenoon)
                    CommonUtils.setTextViewColor(holder.itemView, "holder.itemView", "holder.itemView.context", R.color.colorGreen, holder.itemView.tv_forenoon)
                }
            }
        }
        // This mirrors the forenoon branch, using the _down drawables for the lower half of the
        // cell.
        if (items[position].afternoon != null) {
            if (!items[position].afternoon!!.enableOrder!!) {
                if (items[position].afternoon!!.ordered) {
                    CommonUtils.setTextViewBackground(holder.itemView, "holder.itemView", R.drawable.bg_calendar_ordered_down, holder.itemView.tv_afternoon)
                    holder.itemView.tv_afternoon.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    CommonUtils.setTextViewBackground(holder.itemView, "holder.itemView", R.drawable.bg_calendar_disable_down, holder.itemView.tv_afternoon)
                    holder.itemView.tv_afternoon.setTextColor(Color.parseColor("#bfbfbf"))
                }
            } else {
                if (items[position].afternoonFlag!!) {
                    CommonUtils.setTextViewBackground(holder.itemView, "holder.itemView", R.drawable.bg_calendar_selected_down, holder.itemView.tv_afternoon)
                    CommonUtils.setTextViewColor(holder.itemView, "holder.itemView", "holder.itemView.context", R.color.white, holder.itemView.tv_afternoon)
                } else {
                    CommonUtils.setTextViewBackground(holder.itemView, "holder.itemView", R.drawable.bg_calendar_normal_down, holder.itemView.tv_afternoon)
                    CommonUtils.setTextViewColor(holder.itemView, "holder.itemView", "holder.itemView.context", R.color.colorGreen, holder.itemView.tv_afternoon)
                }
            }
        }
        // Slot index 0 stands for forenoon and 1 for afternoon, and position is fixed at bind time
        // for the listener.
        holder.itemView.tv_forenoon.setOnClickListener(MeetingSlotClickListener(0, position, this))
        holder.itemView.tv_afternoon.setOnClickListener(MeetingSlotClickListener(1, position, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        val binding = CommonUtils.inflate(parent, R.layout.item_meeting_calendar, parent, false)
        return CalendarViewHolder(binding)
    }

    inner class CalendarViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnDateChooseListener {
        fun onDatesSelected2(startDate1: String, endDate1: String, sessionType1: String, sessionType2: String)
        fun onSelectionCleared()
    }

    companion object {
        @JvmStatic
        fun isSelectionValid(adapter: MeetingCalendarAdapter2, date: String, period: String): Boolean {
            if (adapter.selectedDate != date || adapter.sessionType != period) {
                // If the anchor is session "1" and the pick is period "2" on the same day, the
                // pick is accepted without checking any slot.
                if (adapter.selectedDate == date && adapter.sessionType == "1" && period == "2") {
                    return true
                }
                // With a session "1" anchor, the anchor day's afternoon must be orderable for the
                // range to leave that day.
                if (adapter.sessionType == "1" && !adapter.calendarBeans.first { it.date == adapter.selectedDate }.afternoon!!.enableOrder!!) {
                    return false
                }
                if (period == "2" && !adapter.calendarBeans.first { it.date == date }.afternoon!!.enableOrder!!) {
                    return false
                }
            } else {
                return true
            }
            // This is the gap in days, taken as the index of the pick minus the index of the
            // anchor. A gap of 1 skips all checks and returns true, and so does a gap of zero or
            // less.
            if (adapter.calendarBeans.indexOfFirst { it.date == date } - adapter.calendarBeans.indexOfFirst { it.date == adapter.selectedDate } != 1) {
                // With a gap of 2, for example anchor at index 3 and pick at index 5, only index 4
                // must have both slots orderable.
                if (adapter.calendarBeans.indexOfFirst { it.date == date } - adapter.calendarBeans.indexOfFirst { it.date == adapter.selectedDate } == 2) {
                    if (!adapter.calendarBeans[adapter.calendarBeans.indexOfFirst { it.date == adapter.selectedDate } + 1].forenoon!!.enableOrder!!) {
                        return false
                    }
                    if (!adapter.calendarBeans[adapter.calendarBeans.indexOfFirst { it.date == adapter.selectedDate } + 1].afternoon!!.enableOrder!!) {
                        return false
                    }
                }
                // With a gap of 3 or more, for example anchor 3 and pick 6, the loop below checks
                // indices 4 and 5 and stops before end.
                if (adapter.calendarBeans.indexOfFirst { it.date == date } - adapter.calendarBeans.indexOfFirst { it.date == adapter.selectedDate } > 2) {
                    var pos = adapter.calendarBeans.indexOfFirst { it.date == adapter.selectedDate } + 1
                    val end = adapter.calendarBeans.indexOfFirst { it.date == date }
                    while (pos < end) {
                        if (!adapter.calendarBeans[pos].forenoon!!.enableOrder!!) {
                            return false
                        }
                        if (!adapter.calendarBeans[pos].afternoon!!.enableOrder!!) {
                            return false
                        }
                        pos++
                    }
                }
            }
            return true
        }
    }
}
