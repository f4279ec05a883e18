/*
 * Displays a list of calendar days in a RecyclerView, each with a forenoon cell and an afternoon
 * cell. Each cell is styled by its enableOrder and flag values, and clicks go to
 * CalendarDateClickListener with a half-day code (0 or 1), the position and this adapter. The
 * companion's isRangeSelectable reads the adapter's mutable selectedIndex and period as the range
 * start and checks them against a candidate end position and period. Click handling is expected to
 * keep those fields and the beans' flags current before the adapter is rebound.
 */
package app.meetingroom

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean
import unnamed.CalendarDateClickListener

class MeetingCalendarAdapter(var calendarBeans: List<MeetingCalendarBean>, val originalBeans: List<MeetingCalendarBean>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        //是否为可以选择的范围
        fun isRangeSelectable(adapter: MeetingCalendarAdapter, newPos: Int, period: String): Boolean {
            //直接点同一个位置的上午/下午
            if (adapter.selectedIndex == newPos && adapter.period == period) {
                return true
            }
            // The same day from period "1" to "2" is accepted before any orderability check runs.
            if (adapter.selectedIndex == newPos && adapter.period == "1" && period == "2") {
                return true
            }
            //如果起始时段为"1"，则起始那天下午必须能预订
            if (adapter.period == "1") {
                // The !! operators throw if the start day's afternoon or its enableOrder is null.
                if (!adapter.calendarBeans[adapter.selectedIndex].afternoon!!.enableOrder!!) {
                    return false
                }
            }
            //如果结束时段为"2"，则那一天上午必须能预订
            if (period == "2") {
                if (!adapter.calendarBeans[newPos].forenoon!!.enableOrder!!) {
                    return false
                }
            }
            //如果选了相邻的两天
            if (newPos - adapter.selectedIndex == 1) {
                return true
            }
            //如果选的是隔1天，则中间那天全天必须能预订
            if (newPos - adapter.selectedIndex == 2) {
                if (!adapter.calendarBeans[adapter.selectedIndex + 1].forenoon!!.enableOrder!!) {
                    return false
                }
                if (!adapter.calendarBeans[adapter.selectedIndex + 1].afternoon!!.enableOrder!!) {
                    return false
                }
            }
            //如果选的大于隔1天，则两天之间的每一天都必须能预订
            if (newPos - adapter.selectedIndex > 2) {
                // The loop runs over the days strictly between start and end, and stops at the
                // first half-day that is not orderable.
                for (index in adapter.selectedIndex+1 until newPos) {
                    if (!adapter.calendarBeans[index].forenoon!!.enableOrder!!) {
                        return false
                    }
                    if (!adapter.calendarBeans[index].afternoon!!.enableOrder!!) {
                        return false
                    }
                }
            }
            return true
        }
    }

    /**
     * Starts at 0 with an empty period, so neither of the period "1" start rules applies until a
     * caller sets these fields.
     */
    var selectedIndex = 0
    var listener: SelectionListener? = null
    var date = ""
    var period = ""
    var startTime = ""
    var endTime = ""

    override fun getItemCount(): Int {
        return calendarBeans.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CalendarViewHolder.
        val viewHolder = holder as CalendarViewHolder
        val bean = calendarBeans[position]
        // Binds the bean to binding variable 15, then flushes at once so the bound text is in
        // place before the manual styling below.
        viewHolder.binding.setVariable(15, bean)
        viewHolder.binding.executePendingBindings()

        // Styling runs only when forenoon is present. When it is orderable, enableOrder and
        // forenoonFlag must be non-null or !! throws.
        if (calendarBeans[position].forenoon != null) {
            if (calendarBeans[position].forenoon?.enableOrder!!) {
                // A set flag gives the selected background with white text. Otherwise the cell
                // gets the normal background with green text.
                if (calendarBeans[position].forenoonFlag!!) {
                    CommonUtils.setTextViewBackground(viewHolder.itemView, "holder.itemView", R.drawable.bg_calendar_selected, viewHolder.itemView.findViewById<TextView>(id.tv_forenoon))
                    CommonUtils.setTextViewColor(viewHolder.itemView, "holder.itemView", "holder.itemView.context", R.color.white, viewHolder.itemView.findViewById<TextView>(id.tv_forenoon))
                } else {
                    CommonUtils.setTextViewBackground(viewHolder.itemView, "holder.itemView", R.drawable.bg_calendar_normal, viewHolder.itemView.findViewById<TextView>(id.tv_forenoon))
                    CommonUtils.setTextViewColor(viewHolder.itemView, "holder.itemView", "holder.itemView.context", R.color.colorGreen, viewHolder.itemView.findViewById<TextView>(id.tv_forenoon))
                }
            } else {
                CommonUtils.setTextViewBackground(viewHolder.itemView, "holder.itemView", R.drawable.bg_calendar_disable, viewHolder.itemView.findViewById<TextView>(id.tv_forenoon))
                // Non-orderable cells get the disabled background and a fixed grey text color.
                viewHolder.itemView.findViewById<TextView>(id.tv_forenoon).setTextColor(Color.parseColor("#bfbfbf"))
            }
        }
        if (calendarBeans[position].afternoon != null) {
            // The afternoon cell follows the same rules as the forenoon cell, using the "down"
            // drawable variants.
            if (calendarBeans[position].afternoon?.enableOrder!!) {
                if (calendarBeans[position].afternoonFlag!!) {
                    CommonUtils.setTextViewBackground(viewHolder.itemView, "holder.itemView", R.drawable.bg_calendar_selected_down, viewHolder.itemView.findViewById<TextView>(id.tv_afternoon))
                    CommonUtils.setTextViewColor(viewHolder.itemView, "holder.itemView", "holder.itemView.context", R.color.white, viewHolder.itemView.findViewById<TextView>(id.tv_afternoon))
                } else {
                    CommonUtils.setTextViewBackground(viewHolder.itemView, "holder.itemView", R.drawable.bg_calendar_normal_down, viewHolder.itemView.findViewById<TextView>(id.tv_afternoon))
                    CommonUtils.setTextViewColor(viewHolder.itemView, "holder.itemView", "holder.itemView.context", R.color.colorGreen, viewHolder.itemView.findViewById<TextView>(id.tv_afternoon))
                }
            } else {
                CommonUtils.setTextViewBackground(viewHolder.itemView, "holder.itemView", R.drawable.bg_calendar_disable_down, viewHolder.itemView.findViewById<TextView>(id.tv_afternoon))
                viewHolder.itemView.findViewById<TextView>(id.tv_afternoon).setTextColor(Color.parseColor("#bfbfbf"))
            }
        }
        // Listeners are recreated on every bind so that each recycled view carries its current
        // position. The forenoon cell passes 0 and the afternoon cell passes 1.
        viewHolder.itemView.findViewById<TextView>(id.tv_forenoon).setOnClickListener(CalendarDateClickListener(0, position, this))
        viewHolder.itemView.findViewById<TextView>(id.tv_afternoon).setOnClickListener(CalendarDateClickListener(1, position, this))
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every item uses the same layout, so viewType is ignored.
        val binding: ViewDataBinding = CommonUtils.inflate(group, R.layout.item_meeting_calendar, group, false)
        return CalendarViewHolder(binding)
    }

    inner class CalendarViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Callback taking the same four strings that the adapter stores as date, period, startTime and
     * endTime.
     */
    interface SelectionListener {
        fun onSelect(date: String, period: String, startTime: String, endTime: String)
    }
}
