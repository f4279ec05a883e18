/*
 * Pops up a vertical list of three month grids: the previous, current and next month relative to
 * the device clock. Each month is a MonthCalendarBean whose day list is padded at the front with
 * blank MonthDay entries for weekday alignment. selectedDate goes straight to
 * CalendarMonthAdapter, and when the adapter reports a chosen day the window forwards it to
 * chooseDate and dismisses. chooseDate must be assigned before any day can be tapped; cancel
 * simply dismisses.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.CalendarMonthAdapter
import app.util.DateUtil
import app.util.DateUtils
import com.dratavia.dolphin.R
import com.dratavia.dolphin.ui.patrol.model.MonthCalendarBean
import com.dratavia.dolphin.ui.patrol.model.MonthCalendarBean.MonthDay
import java.util.Calendar

class PatrolCalendarWindow(
    private val context: Context,
    selectedDate: Long
) : PopupWindow() {
    private val contentView =
        View.inflate(context, com.dratavia.dolphin.rg.R.layout.view_patrol_calendar_window, null)

    lateinit var chooseDate: DateChooseListener

    var lastMonth: MonthCalendarBean = MonthCalendarBean()
    var currentMonth: MonthCalendarBean = MonthCalendarBean()
    var nextMonth: MonthCalendarBean = MonthCalendarBean()

    private val months = mutableListOf<MonthCalendarBean>()

    init {
        val lastCalendar = Calendar.getInstance()
        // Calendar.add clamps the day of month when the target month is shorter, so the result
        // stays in the previous month.
        lastCalendar.add(Calendar.MONTH, -1) // 获取到上个月的时间戳
        val lastMonthTime = lastCalendar.timeInMillis // 上个月
        val nowTime = System.currentTimeMillis() // 这个月
        val nextCalendar = Calendar.getInstance()
        nextCalendar.add(Calendar.MONTH, 1) // 获取到下个月的时间戳
        val nextMonthTime = nextCalendar.timeInMillis // 下个月

        lastMonth.month = DateUtils.formatYearMonth(lastMonthTime)
        currentMonth.month = DateUtils.formatYearMonth(nowTime)
        nextMonth.month = DateUtils.formatYearMonth(nextMonthTime)

        // 获取上个月的天数信息
        val lastMonthList = arrayListOf<MonthDay>()
        // The inclusive range yields one entry per day. If lastDayIndex returns 29, i runs 0..29
        // with labels "1" to "30", and each timestamp is the month start plus i whole 86,400,000
        // ms days.
        for (i in 0..lastDayIndex(lastMonthTime)) {
            lastMonthList.add(
                MonthDay(
                    (i + 1).toString(), // 这个月的第几天
                    DateUtils.getMonthStart(lastMonthTime) + (1000L * 60 * 60 * 24) * i
                )
            )
        }
        // date!! holds because the first entry was just built with a timestamp. Its formatted day
        // string gives the weekday offset, and that many blanks are inserted at index 0.
        val offset = DateUtil.getWeekdayOffset(DateUtils.formatYearMonthDay(lastMonthList[0].date!!))
        for (j in 0 until offset) {
            lastMonthList.add(0, MonthDay())
        }
        lastMonth.list = lastMonthList

        // 获取这个月的数据信息
        val currentMonthList = arrayListOf<MonthDay>()
        for (i in 0..lastDayIndex(nowTime)) {
            currentMonthList.add(
                MonthDay(
                    (i + 1).toString(),
                    DateUtils.getMonthStart(nowTime) + (1000L * 60 * 60 * 24) * i
                )
            )
        }
        val offset2 = DateUtil.getWeekdayOffset(DateUtils.formatYearMonthDay(currentMonthList[0].date!!))
        for (j in 0 until offset2) {
            currentMonthList.add(0, MonthDay())
        }
        currentMonth.list = currentMonthList

        // 获取下个月的数据信息
        val nextMonthList = arrayListOf<MonthDay>()
        for (i in 0..lastDayIndex(nextMonthTime)) {
            nextMonthList.add(
                MonthDay(
                    (i + 1).toString(),
                    DateUtils.getMonthStart(nextMonthTime) + (1000L * 60 * 60 * 24) * i
                )
            )
        }
        val offset3 = DateUtil.getWeekdayOffset(DateUtils.formatYearMonthDay(nextMonthList[0].date!!))
        for (j in 0 until offset3) {
            nextMonthList.add(0, MonthDay())
        }
        nextMonth.list = nextMonthList

        // The months are added in the order previous, current, next, and this is the list order
        // the adapter receives.
        months.add(lastMonth)
        months.add(currentMonth)
        months.add(nextMonth)

        contentView.findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        // The same selectedDate is handed to the adapter unchanged; the window keeps no copy of
        // it.
        val adapter = CalendarMonthAdapter(months, selectedDate)
        adapter.chooseDate = object : CalendarMonthAdapter.MonthListener {
            override fun onDateChosen(date: Long) {
                chooseDate.onDateChosen(date)
                dismiss()
            }
        }
        contentView.findViewById<RecyclerView>(R.id.rv).adapter = adapter
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        this.setContentView(contentView)
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.isOutsideTouchable = false
    }

    // 月末与月初相差的整天数, 即本月最后一天的下标
    fun lastDayIndex(time: Long): Int {
        // Integer division truncates: a span of 29 days plus 23 hours gives 29, while a span of
        // exactly 30 days would give 30 and one extra day entry.
        return ((DateUtils.getMonthEnd(time) - DateUtils.getMonthStart(time)) / 86400000).toInt()
    }

    interface DateChooseListener {
        fun onDateChosen(date: Long)
    }
}
