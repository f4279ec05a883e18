/*
 * Shows a popup calendar that pages through three consecutive months and lets the user pick a date
 * and period through MeetingCalendarAdapter. The init block splits the flat calendars list into
 * three month lists at each first-of-month entry. It pads each month with blank cells for its
 * weekday offset and shows month one in a 7-column grid. Paging buttons refill displayDays from
 * another month's list. Both an adapter selection and the confirm button end in onSelect, which
 * passes the values to chooseCalendarListener and closes the window.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtil
import app.meetingroom.MeetingCalendarAdapter
import app.util.ToastHelper
import com.dratavia.dolphin.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean

class MeetingCalendarPopupWindow(var context: Context, var calendars: List<MeetingCalendarBean>) : PopupWindow(),
    MeetingCalendarAdapter.SelectionListener {

    val view: View = View.inflate(context, com.dratavia.dolphin.rg.R.layout.view_meeting_calendar_window, null)
    /**
     * Padded day cells of the first, second and third month, built once in init and copied into
     * displayDays when paging.
     */
    val month1Days = arrayListOf<MeetingCalendarBean>()
    val month2Days = arrayListOf<MeetingCalendarBean>()
    val month3Days = arrayListOf<MeetingCalendarBean>()
    /**
     * The cells currently shown. This list is given to the adapter and refilled in place on each
     * month change, followed by notifyDataSetChanged.
     */
    val displayDays = arrayListOf<MeetingCalendarBean>()
    /**
     * Positions in calendars where each month begins. Init needs at least three entries here,
     * otherwise indexing [1] or [2] throws IndexOutOfBoundsException.
     */
    val monthStartIndexes = arrayListOf<Int>()

    /**
     * 1-3
     */
    var monthPosition = 1

    /**
     * Must be set before a date is chosen, since onSelect reads it.
     */
    lateinit var chooseCalendarListener: ChooseCalendarListener

    var adapter: MeetingCalendarAdapter

    init {
        // The first day of each month marks where that month starts
        for (i in calendars.indices) {
            if (calendars[i].date.contains("月01日")) {
                monthStartIndexes.add(i)
            }
        }
        // Each month runs from its start index up to the next start, and the third runs to the end
        // of calendars. Entries before the first start fall into no month.
        month1Days.addAll(calendars.slice(monthStartIndexes[0] until monthStartIndexes[1]))
        month2Days.addAll(calendars.slice(monthStartIndexes[1] until monthStartIndexes[2]))
        month3Days.addAll(calendars.slice(monthStartIndexes[2] until calendars.size))
        // Empty cells in front so the first day falls in its weekday column
        val month1Space = DateUtil.getDayOfWeek(month1Days[0].date)
        for (i in 0 until month1Space) {
            month1Days.add(0, MeetingCalendarBean())
        }
        val month2Space = DateUtil.getDayOfWeek(month2Days[0].date)
        for (i in 0 until month2Space) {
            month2Days.add(0, MeetingCalendarBean())
        }
        val month3Space = DateUtil.getDayOfWeek(month3Days[0].date)
        for (i in 0 until month3Space) {
            month3Days.add(0, MeetingCalendarBean())
        }

        displayDays.addAll(month1Days)
        adapter = MeetingCalendarAdapter(displayDays, calendars)
        adapter.listener = this
        // The month label shows the date text of that month's first day.
        view.findViewById<TextView>(R.id.tv_month).text = calendars[monthStartIndexes[0]].date
        view.findViewById<RecyclerView>(R.id.rv_calendar).adapter = adapter
        view.findViewById<RecyclerView>(R.id.rv_calendar).layoutManager =
            GridLayoutManager(context, 7)

        view.findViewById<TextView>(R.id.tv_clear).setOnClickListener(CalendarClickListener(0, this))
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(CalendarClickListener(1, this))
        view.findViewById<ImageView>(R.id.iv_last_month).setOnClickListener(CalendarClickListener(2, this))
        view.findViewById<ImageView>(R.id.iv_next_month).setOnClickListener(CalendarClickListener(3, this))
        setContentView(view)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = false
    }

    /**
     * Called by the adapter, and by the confirm button through adapter.listener. It forwards the
     * four values unchanged and then dismisses.
     */
    override fun onSelect(date: String, period: String, startTime: String, endTime: String) {
        chooseCalendarListener.onCalendarChosen(date, period, startTime, endTime)
        dismiss()
    }

    class CalendarClickListener(private val index: Int, private val owner: MeetingCalendarPopupWindow) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when(index) {
                0 -> {
                    // Clear resets the adapter's selected strings and both half-day flags on every
                    // calendar bean, then redraws; the window stays open.
                    owner.adapter.date = ""
                    owner.adapter.period = ""
                    owner.adapter.startTime = ""
                    owner.adapter.endTime = ""
                    owner.adapter.calendarBeans.forEach {
                        it.afternoonFlag = false
                        it.forenoonFlag = false
                    }
                    owner.adapter.notifyDataSetChanged()
                }
                1 -> {
                    // Confirm requires both a date and a period; if either is empty it shows a
                    // toast instead of reporting.
                    if (owner.adapter.date.isNotEmpty() && owner.adapter.period.isNotEmpty()) {
                        owner.adapter.listener?.onSelect(owner.adapter.date, owner.adapter.period,
                            owner.adapter.date, owner.adapter.period)
                    } else {
                        ToastHelper.show("请选择时间")
                    }
                }
                2 -> {
                    // Previous month: at position 1 a toast is shown and nothing changes; at 2 or
                    // 3 the view moves back one month.
                    when(owner.monthPosition) {
                        1-> ToastHelper.show("已经到最前了")
                        2->{
                            owner.monthPosition = 1
                            owner.view.findViewById<TextView>(R.id.tv_month).text =
                                owner.calendars[owner.monthStartIndexes[0]].date
                            owner.displayDays.clear()
                            owner.displayDays.addAll(owner.month1Days)
                            owner.adapter.notifyDataSetChanged()
                        }
                        3->{
                            owner.monthPosition = 2
                            owner.view.findViewById<TextView>(R.id.tv_month).text =
                                owner.calendars[owner.monthStartIndexes[1]].date
                            owner.displayDays.clear()
                            owner.displayDays.addAll(owner.month2Days)
                            owner.adapter.notifyDataSetChanged()
                        }
                    }
                }
                3 -> {
                    // Next month mirrors the previous branch: positions 1 and 2 advance one month,
                    // and position 3 only shows a toast.
                    when(owner.monthPosition) {
                        1->{
                            owner.monthPosition = 2
                            owner.view.findViewById<TextView>(R.id.tv_month).text =
                                owner.calendars[owner.monthStartIndexes[1]].date
                            owner.displayDays.clear()
                            owner.displayDays.addAll(owner.month2Days)
                            owner.adapter.notifyDataSetChanged()
                        }
                        2->{
                            owner.monthPosition = 3
                            owner.view.findViewById<TextView>(R.id.tv_month).text =
                                owner.calendars[owner.monthStartIndexes[2]].date
                            owner.displayDays.clear()
                            owner.displayDays.addAll(owner.month3Days)
                            owner.adapter.notifyDataSetChanged()
                        }
                        3-> ToastHelper.show("已经到最后了")
                    }
                }
            }
        }
    }

    interface ChooseCalendarListener {
        fun onCalendarChosen(date: String, period: String, startTime: String, endTime: String)
    }
}
