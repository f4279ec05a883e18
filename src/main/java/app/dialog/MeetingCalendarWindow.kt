/*
 * Pops up a three-month calendar built from a flat day list. The init block splits calendarDays at
 * each first-of-month entry and pads each month at the front with blank beans, so day 1 falls
 * under its weekday in a 7-column grid; one month shows at a time. currentMonthDays is the one
 * list the adapter holds, and paging clears it, refills it from firstMonthDays, secondMonthDays or
 * thirdMonthDays, and notifies the adapter. The adapter calls back into this window, which
 * forwards a confirmed choice to chooseCalendarListener and dismisses.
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
import app.meetingroom.MeetingCalendarAdapter2
import app.util.ToastHelper
import com.dratavia.dolphin.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean

class MeetingCalendarWindow(
    private var context: Context,
    private var calendarDays: List<MeetingCalendarBean>
) : PopupWindow(), MeetingCalendarAdapter2.OnDateChooseListener {
    /**
     * This is initialised before the init block because it is declared above it, so init can look
     * up its child views.
     */
    private val contentView =
        View.inflate(context, com.dratavia.dolphin.rg.R.layout.view_meeting_calendar_window, null)

    lateinit var chooseCalendarListener: ChooseCalendarListener
    private val firstMonthDays = mutableListOf<MeetingCalendarBean>()
    private val secondMonthDays = mutableListOf<MeetingCalendarBean>()
    private val thirdMonthDays = mutableListOf<MeetingCalendarBean>()
    private val currentMonthDays = mutableListOf<MeetingCalendarBean>() // 当前显示的日期数据
    /**
     * Holds the indices into calendarDays of each entry whose date contains "月01日", in list order.
     */
    private val daysToMondayArr = mutableListOf<Int>()
    private var currentMonth = 1 // 当前显示的是第几个月, 初始为第1个
    private lateinit var calendarAdapter:MeetingCalendarAdapter2
    init {
        for (i in calendarDays.indices) {
            if (calendarDays[i].date.contains("月01日")) { // 每个月的第一天
                daysToMondayArr.add(i)
            }
        }
        // Needs at least three first-of-month markers, or daysToMondayArr[2] throws. Entries
        // before the first marker are dropped, and the third month runs to the end of the list.
        // For example, markers [0, 31, 61] in 90 days give slices 0..30, 31..60 and 61..89.
        firstMonthDays.addAll(calendarDays.slice(daysToMondayArr[0] until daysToMondayArr[1]))
        secondMonthDays.addAll(calendarDays.slice(daysToMondayArr[1] until daysToMondayArr[2]))
        thirdMonthDays.addAll(calendarDays.slice(daysToMondayArr[2] until calendarDays.size))

        // The offset is how many blank beans are inserted at index 0; an offset of 3 puts day 1 in
        // the fourth grid column.
        val offset1 = DateUtil.getWeekdayOffset(firstMonthDays[0].date)
        for (i in 0 until offset1) {
            firstMonthDays.add(0, MeetingCalendarBean())
        }
        val offset2 = DateUtil.getWeekdayOffset(secondMonthDays[0].date)
        for (i in 0 until offset2) {
            secondMonthDays.add(0, MeetingCalendarBean())
        }

        val offset3 = DateUtil.getWeekdayOffset(thirdMonthDays[0].date)
        for (i in 0 until offset3) {
            thirdMonthDays.add(0, MeetingCalendarBean())
        }

        // The beans are shared, not copied, so flags the adapter sets on the displayed list are
        // the same objects held in the month lists.
        currentMonthDays.addAll(firstMonthDays)
        // The adapter also gets the full calendarDays, used as calendarBeans when clearing.
        calendarAdapter = MeetingCalendarAdapter2(currentMonthDays, calendarDays.toMutableList())
        // Routes the adapter's onDatesSelected2 and onSelectionCleared calls to this window.
        calendarAdapter.chooseDateListener = this
        // The header is the first eight characters of the month's first date string.
        contentView.findViewById<TextView>(R.id.tv_month).text =
            calendarDays[daysToMondayArr[0]].date.take(8)
        contentView.findViewById<RecyclerView>(R.id.rv_calendar).adapter = calendarAdapter
        // Seven columns, one per weekday, which the leading padding relies on.
        contentView.findViewById<RecyclerView>(R.id.rv_calendar).layoutManager =
            GridLayoutManager(context, 7)

        // Click types: 0 clear, 1 confirm, 2 previous month, 3 next month.
        contentView.findViewById<TextView>(R.id.tv_clear)
            .setOnClickListener(CalendarClickListener(0, this))
        contentView.findViewById<TextView>(R.id.tv_confirm)
            .setOnClickListener(CalendarClickListener(1, this))
        contentView.findViewById<ImageView>(R.id.iv_last_month)
            .setOnClickListener(CalendarClickListener(2, this))
        contentView.findViewById<ImageView>(R.id.iv_next_month)
            .setOnClickListener(CalendarClickListener(3, this))
        this.setContentView(contentView)
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.isOutsideTouchable = false
    }

    /**
     * Both ends are forwarded unchanged, then the popup closes; chooseCalendarListener must be set
     * by then.
     */
    override fun onDatesSelected2(
        date1: String,
        time1: String,
        date2: String,
        time2: String
    ) {
        chooseCalendarListener.onDatesSelected(date1, time1, date2, time2)
        dismiss()
    }

    override fun onSelectionCleared() {
        clearSelection()
    }

    /**
     * Resets the forenoon and afternoon flags of the two months not on screen, padding beans
     * included, and leaves the displayed month as it is.
     */
    fun clearSelection() {
        when (currentMonth) {
            1 -> {
                for (i in secondMonthDays) {
                    i.afternoonFlag = false
                    i.forenoonFlag = false
                }
                for (i in thirdMonthDays) {
                    i.afternoonFlag = false
                    i.forenoonFlag = false
                }
            }

            2 -> {
                for (i in firstMonthDays) {
                    i.afternoonFlag = false
                    i.forenoonFlag = false
                }
                for (i in thirdMonthDays) {
                    i.afternoonFlag = false
                    i.forenoonFlag = false
                }
            }

            3 -> {
                for (i in firstMonthDays) {
                    i.afternoonFlag = false
                    i.forenoonFlag = false
                }
                for (i in secondMonthDays) {
                    i.afternoonFlag = false
                    i.forenoonFlag = false
                }
            }
        }
    }

    interface ChooseCalendarListener {
        fun onDatesSelected(date1: String, time1: String, date2: String, time2: String)
    }

    class CalendarClickListener(
        private val clickType: Int,
        private val obj: Any
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (clickType) {
                0 -> {
                    obj as MeetingCalendarWindow
                    obj.clearSelection()
                    // After clearSelection has handled the off-screen months, this empties the
                    // adapter's pending selection strings and clears the flags on its
                    // calendarBeans, then redraws.
                    obj.calendarAdapter.pendingKey = ""
                    obj.calendarAdapter.sessionType = ""
                    obj.calendarAdapter.pendingSession = ""
                    obj.calendarAdapter.pendingDate = ""
                    for (i in obj.calendarAdapter.calendarBeans) {
                        i.afternoonFlag = false
                        i.forenoonFlag = false
                    }
                    obj.calendarAdapter.notifyDataSetChanged()
                }

                1 -> {
                    obj as MeetingCalendarWindow
                    // Confirm needs both pendingKey and sessionType. It passes each one twice, so
                    // the start and end are the same date and session. The adapter's
                    // chooseDateListener is this window, which forwards the choice and dismisses.
                    // Otherwise a toast asks for a time and the popup stays open.
                    if (obj.calendarAdapter.pendingKey.isNotEmpty() && obj.calendarAdapter.sessionType.isNotEmpty()) obj.calendarAdapter.chooseDateListener.onDatesSelected2(
                        obj.calendarAdapter.pendingKey, obj.calendarAdapter.sessionType,
                        obj.calendarAdapter.pendingKey, obj.calendarAdapter.sessionType
                    ) else ToastHelper.show("请选择时间")
                }

                2 -> {
                    obj as MeetingCalendarWindow
                    // Previous: on page 1, the first page, it only shows a toast. On pages 2 and 3
                    // it steps back one page, resets the header from daysToMondayArr and refills
                    // currentMonthDays.
                    when (obj.currentMonth) {
                        1 -> {
                            ToastHelper.show("已经到最前了")
                        }

                        2 -> {
                            obj.currentMonth = 1
                            obj.contentView.findViewById<TextView>(R.id.tv_month).text =
                                obj.calendarDays[obj.daysToMondayArr[0]].date.take(8)
                            obj.currentMonthDays.clear()
                            obj.currentMonthDays.addAll(obj.firstMonthDays)
                            obj.calendarAdapter.notifyDataSetChanged()
                        }

                        3 -> {
                            obj.currentMonth = 2
                            obj.contentView.findViewById<TextView>(R.id.tv_month).text =
                                obj.calendarDays[obj.daysToMondayArr[1]].date.take(8)
                            obj.currentMonthDays.clear()
                            obj.currentMonthDays.addAll(obj.secondMonthDays)
                            obj.calendarAdapter.notifyDataSetChanged()
                        }
                    }
                }

                3 -> {
                    obj as MeetingCalendarWindow
                    // Next mirrors previous and stops with a toast on page 3.
                    when (obj.currentMonth) {
                        1 -> {
                            obj.currentMonth = 2
                            obj.contentView.findViewById<TextView>(R.id.tv_month).text =
                                obj.calendarDays[obj.daysToMondayArr[1]].date.take(8)
                            obj.currentMonthDays.clear()
                            obj.currentMonthDays.addAll(obj.secondMonthDays)
                            obj.calendarAdapter.notifyDataSetChanged()
                        }

                        2 -> {
                            obj.currentMonth = 3
                            obj.contentView.findViewById<TextView>(R.id.tv_month).text =
                                obj.calendarDays[obj.daysToMondayArr[2]].date.take(8)
                            obj.currentMonthDays.clear()
                            obj.currentMonthDays.addAll(obj.thirdMonthDays)
                            obj.calendarAdapter.notifyDataSetChanged()
                        }

                        3 -> {
                            ToastHelper.show("已经到最后了")
                        }
                    }
                }
            }
        }
    }
}
