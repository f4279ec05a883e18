/*
 * Runs a two-click range selection over the adapter's calendarBeans and keeps all of its state in
 * adapter fields. A first click, or a click that cannot end the current selection, makes the
 * clicked slot the start. It stores selectedIndex, date and period, clears every forenoon and
 * afternoon flag and flags only that slot. A later click that isRangeSelectable accepts stores the
 * clicked date in startTime and its period in endTime. It also flags that slot and passes all four
 * values to the listener's onSelect. Every branch ends with notifyDataSetChanged so the flags are
 * redrawn.
 */
package unnamed

import android.view.View
import app.meetingroom.MeetingCalendarAdapter
import app.util.DateUtil.parseTime

/**
 * Handles a click on the forenoon (mode 0, period "1") or afternoon (mode 1, period "2") slot of a day:
 * either starts a new selection there or, when the range is selectable, completes it and notifies the listener.
 */
class CalendarDateClickListener(private val mode: Int, private val position: Int, private val adapter: MeetingCalendarAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // An empty date means that no start slot has been picked yet.
                if (adapter.date.isEmpty()) {
                    adapter.selectedIndex = position
                    adapter.date = adapter.calendarBeans.get(position).date
                    adapter.period = "1"
                    for (calendarBean in adapter.calendarBeans) {
                        calendarBean.forenoonFlag = false
                        calendarBean.afternoonFlag = false
                    }
                    adapter.calendarBeans.get(position).forenoonFlag = true
                } else if (parseTime(adapter.date) - parseTime(adapter.calendarBeans.get(position).date) > 0) {
                    adapter.selectedIndex = position
                    adapter.date = adapter.calendarBeans.get(position).date
                    adapter.period = "1"
                    for (calendarBean in adapter.calendarBeans) {
                        calendarBean.forenoonFlag = false
                        calendarBean.afternoonFlag = false
                    }
                    adapter.calendarBeans.get(position).forenoonFlag = true
                } else if ((parseTime(adapter.date)
                        - parseTime(adapter.calendarBeans.get(
                        position).date)) == 0L && adapter.period == "2") {
                    // Same day with an afternoon start: a forenoon end would come before the
                    // start, so the forenoon becomes the new start. For example, if the start is
                    // the afternoon of day D, clicking D's forenoon lands here.
                    adapter.selectedIndex = position
                    adapter.date = adapter.calendarBeans.get(position).date
                    adapter.period = "1"
                    for (calendarBean in adapter.calendarBeans) {
                        calendarBean.forenoonFlag = false
                        calendarBean.afternoonFlag = false
                    }
                    adapter.calendarBeans.get(position).forenoonFlag = true
                } else if(MeetingCalendarAdapter.isRangeSelectable(adapter, position, "1")) {
                    adapter.startTime = adapter.calendarBeans.get(position).date
                    // endTime holds the period of the end slot, not a time. The start slot keeps
                    // its flag, so both ends show as selected. date and period stay set, so a
                    // later click is judged against the same start.
                    adapter.endTime = "1"
                    adapter.calendarBeans.get(position).forenoonFlag = true
                    adapter.listener?.onSelect(adapter.date, adapter.period, adapter.startTime, adapter.endTime)
                } else {
                    // isRangeSelectable rejected this slot as an end, so it becomes the new start.
                    adapter.selectedIndex = position
                    adapter.date = adapter.calendarBeans.get(position).date
                    adapter.period = "1"
                    for (calendarBean in adapter.calendarBeans) {
                        calendarBean.forenoonFlag = false
                        calendarBean.afternoonFlag = false
                    }
                    adapter.calendarBeans.get(position).forenoonFlag = true
                }
                adapter.notifyDataSetChanged()
            }
            1 -> {
                if (adapter.date.isEmpty()) {
                    adapter.selectedIndex = position
                    adapter.date = adapter.calendarBeans.get(position).date
                    adapter.period = "2"
                    for (calendarBean in adapter.calendarBeans) {
                        calendarBean.forenoonFlag = false
                        calendarBean.afternoonFlag = false
                    }
                    adapter.calendarBeans.get(position).afternoonFlag = true
                } else if (parseTime(adapter.date) - parseTime(adapter.calendarBeans.get(position).date) > 0) {
                    adapter.selectedIndex = position
                    adapter.date = adapter.calendarBeans.get(position).date
                    adapter.period = "2"
                    for (calendarBean in adapter.calendarBeans) {
                        calendarBean.forenoonFlag = false
                        calendarBean.afternoonFlag = false
                    }
                    adapter.calendarBeans.get(position).afternoonFlag = true
                } else if (MeetingCalendarAdapter.isRangeSelectable(adapter, position, "2")) {
                    adapter.startTime = adapter.calendarBeans.get(position).date
                    adapter.endTime = "2"
                    adapter.calendarBeans.get(position).afternoonFlag = true
                    adapter.listener?.onSelect(adapter.date, adapter.period, adapter.startTime, adapter.endTime)
                } else {
                    adapter.selectedIndex = position
                    adapter.date = adapter.calendarBeans.get(position).date
                    adapter.period = "2"
                    for (calendarBean in adapter.calendarBeans) {
                        calendarBean.forenoonFlag = false
                        calendarBean.afternoonFlag = false
                    }
                    adapter.calendarBeans.get(position).afternoonFlag = true
                }
                adapter.notifyDataSetChanged()
            }
        }

    }
}
