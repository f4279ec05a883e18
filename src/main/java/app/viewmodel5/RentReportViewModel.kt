/*
 * Loads the report years on creation and, if any exist, selects the first year and its first
 * month, then fetches that month's rent report.
 */
package app.viewmodel5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.RentReport
import com.dratavia.dolphin.vo.ReportYear
import kotlinx.coroutines.launch

class RentReportViewModel(val repository: DolphinRepository) : LoginViewModel() {
    val reportYears = MutableLiveData<List<ReportYear>>()
    val rentReport = MutableLiveData<RentReport>()
    val selectedYear = MutableLiveData<String>()
    val selectedMonth = MutableLiveData<String>()


    init {
        loadYears()
    }

    fun loadYears() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            val years = repository.api.getRentYears()
            reportYears.value = years
            if (!years.isNullOrEmpty()) {
                val year = years[0].year.toString()
                // Passed through Int, so a string month such as "03" is sent as "3"; a null or
                // empty months list throws.
                val month = years[0].months!![0].toInt().toString()
                selectedYear.value = year
                selectedMonth.value = month
                rentReport.value = repository.api.getRentReport(year, month)
            }
            // Also reached when no years exist, but not if any request throws.
            postEmptySuccess()
        }
    }
}
