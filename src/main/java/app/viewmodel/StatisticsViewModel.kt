/*
 * Holds the chosen day as a local-midnight timestamp, builds a calendar list for that day's month,
 * and fetches daily patrol statistics for it. Properties and init blocks run in declaration order,
 * so chooseTime is set before buildMonthDays reads it. Changing chooseTime does not by itself
 * rebuild the list or reload the statistics.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.DateUtils
import com.dratavia.dolphin.ui.patrol.model.MonthDayBean
import com.dratavia.dolphin.ui.patrol.model.PatrolDailyStatisticsBean
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

// 一天的毫秒数
private const val MILLIS_DAY = 86400000L

/**
 * 日常工作统计模型
 */
class StatisticsViewModel(val repository: DolphinRepository, val userCode: String?) : LoginViewModel() {


    val chooseTime: MutableLiveData<Long> // 选择的时间戳

    init {
        // 初始化为当天最初时刻
        val now = System.currentTimeMillis()
        // Subtracts the time since local midnight: with rawOffset 28,800,000 and now = 57,600,000,
        // (now + offset) % MILLIS_DAY is 0, so init stays 57,600,000; daylight saving is not in
        // rawOffset.
        val init = now - (now + TimeZone.getDefault().rawOffset) % MILLIS_DAY
        chooseTime = MutableLiveData(init)
    }

    // 月份日历数据
    val monthDays = MutableLiveData<List<MonthDayBean>>(emptyList())

    // 日常统计数据
    val dailyStatistics = MutableLiveData<PatrolDailyStatisticsBean>()

    init {
        buildMonthDays()
    }

    // 加载日常统计
    fun loadDailyStatistics() {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()

            val monthDayBean = chooseTime.value!!
            val date = DateUtils.formatDate(monthDayBean)
            dailyStatistics.value = repository.api.getPatrolDailyStatistics(date)
            postEmptySuccess()
        }
    }

    // 刷新月份日历数据
    fun buildMonthDays() {
        val days = mutableListOf<MonthDayBean>()

        val monthStart = DateUtils.getMonthStart(chooseTime.value!!)
        val monthEnd = DateUtils.getMonthEnd(chooseTime.value!!)
        // The loop below is inclusive, so it builds monthDayCount + 1 entries.
        val monthDayCount = ((monthEnd - monthStart) / MILLIS_DAY).toInt()

        // 下标从0开始，直到数量与下标相等时说明已完成
        for (i in 0..monthDayCount) {
            val c = DateUtils.getMonthStart(chooseTime.value!!) + i * MILLIS_DAY
            val day = (i + 1).toString()
            val week = arrayOf("\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d")

            val calendar = Calendar.getInstance()
            calendar.time = Date(c)
            // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 gives an index
            // from 0 to 6 into week.
            val weekInt = calendar.get(Calendar.DAY_OF_WEEK) - 1

            val bean = MonthDayBean(c, false, week[if (weekInt < 0) 0 else weekInt], day)
            // Only an exact match marks a day, so chooseTime must fall on monthStart plus a whole
            // number of days.
            if (c == chooseTime.value) {
                bean.isChoose = true
            }
            days.add(bean)
        }

        monthDays.value = days
    }
}
