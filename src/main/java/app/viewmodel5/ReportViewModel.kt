/*
 * Loads attract data. Construction calls loadReports, which fetches the available years, picks the
 * first year and its first month, publishes both and loads their report. AttractReportLoader
 * reuses yearLiveData, monthLiveData and reportLiveData when another period is chosen. states
 * pairs two area labels with circle drawables.
 */
package app.viewmodel5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.AttractReport
import com.dratavia.dolphin.vo.ReportYear
import com.dratavia.dolphin.vo.State
import kotlinx.coroutines.launch

/**
 * 最新招商情况及招商报告
 */
class ReportViewModel(val repository: DolphinRepository) : LoginViewModel() {
    val reportLiveData = MutableLiveData<AttractReport>()

    val yearLiveData = MutableLiveData<String>()
    val monthLiveData = MutableLiveData<String>()

    val yearsLiveData = MutableLiveData<List<ReportYear>>()

    fun loadReports() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            val years = repository.api.getAttractYears()
            yearsLiveData.value = years

            // Takes the first entry's year and the first of its months, turned into strings. An
            // empty years list, or a null or empty months list, throws here before any selection
            // is published.
            val selectedYear = years[0].year.toString()
            val selectedMonth = years[0].months!![0].toString()

            yearLiveData.value = selectedYear
            monthLiveData.value = selectedMonth

            val report = repository.api.getAttractReport(selectedYear, selectedMonth)
            reportLiveData.value = report
            postEmptySuccess()
        }
    }

    val states = arrayListOf(
            State(R.string.rented_area, R.drawable.bg_circle_new),
            State(R.string.customer_rent_area, R.drawable.bg_circle_resume)
    )

    /**
     * Runs after all the properties above it are initialised, so loading starts as soon as the
     * view model is constructed.
     */
    init {
        loadReports()
    }

}
