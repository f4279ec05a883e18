/*
 * Tracks a chosen day, builds the list of that day's month for a day picker, and loads daily and
 * monthly patrol statistics for it. chooseTime is the shared input: loadMonthDays marks the entry
 * whose start equals it, and loadStatistics formats it into the date, year and month it sends.
 */
package patrol

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.di.AppContainer
import app.util.DateUtils
import com.dratavia.dolphin.ui.patrol.model.MonthDayBean
import com.dratavia.dolphin.ui.patrol.model.PatrolDailyStatisticsBean
import com.dratavia.dolphin.ui.patrol.model.Statistics
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * @Description: 设备巡视月度统计
 */
class PatrolStatisticsViewModel(private val repository: AppContainer) : LoginViewModel() {

    val chooseTime = MutableLiveData<Long>(System.currentTimeMillis().let {
        // Rounds now down to local midnight; with an 8 hour raw offset and now at 02:00 UTC, (now
        // + 8h) mod 24h is 10h, giving 16:00 UTC the day before, which is local 00:00.
        it - (it + TimeZone.getDefault().rawOffset) % (1000 * 60 * 60 * 24)
    })
    val monthDays = MutableLiveData<List<MonthDayBean>>(emptyList())

    init {
        loadMonthDays()
    }

    fun loadMonthDays() {
        val days = mutableListOf<MonthDayBean>()
        // The loop below is inclusive, so it yields dayCount + 1 entries.
        val dayCount = ((DateUtils.getMonthEnd(chooseTime.value!!) - DateUtils.getMonthStart(chooseTime.value!!)) / (1000 * 60 * 60 * 24)).toInt()
        for (i in 0..dayCount) {
            // The Long literal keeps the product in Long; in Int arithmetic, i times 86,400,000
            // would overflow once i passes 24.
            val dayStart = DateUtils.getMonthStart(chooseTime.value!!) + i * (1000L * 60 * 60 * 24)
            val s = (i + 1).toString()
            val weekArray = arrayOf("日", "一", "二", "三", "四", "五", "六")
            val cal = Calendar.getInstance()
            cal.time = Date(dayStart)
            val monthDayBean =
                MonthDayBean(dayStart, false, weekArray[if (cal.get(Calendar.DAY_OF_WEEK) - 1 < 0) 0 else cal.get(Calendar.DAY_OF_WEEK) - 1], s)
            // Only an exact match is marked, so chooseTime has to hold a day start for any entry
            // to be chosen.
            if (dayStart == chooseTime.value) {
                monthDayBean.isChoose = true
            }
            days.add(monthDayBean)
        }
        monthDays.value = days
    }

    val apiService = repository.getApi()
    val dailyStatistics = MutableLiveData<PatrolDailyStatisticsBean>()
    val statistics = MutableLiveData<Statistics>()

    fun loadStatistics() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // The two requests run in order; if the daily one throws, the monthly statistics are
            // not requested.
            dailyStatistics.value = apiService.getPatrolManagerDaily(DateUtils.formatDate(chooseTime.value!!))
            statistics.value = apiService.getPatrolMonthlyStatistics(DateUtils.formatYear(chooseTime.value!!), DateUtils.formatMonth(chooseTime.value!!))
            postEmptySuccess()
        }
    }
}
