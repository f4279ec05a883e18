/*
 * Loads the attract report for a chosen year and month into a ReportViewModel: between startLogin
 * and postSuccess it publishes the period, then fetches the report. The LiveData values are set
 * directly, so the caller must run this on the main thread.
 */
package app.viewmodel5

class AttractReportLoader(private val viewModel: ReportViewModel, private val year: String,
                          private val month: String) {
    suspend fun load() {
        viewModel.startLogin()

        val selectedYear = year
        val selectedMonth = month

        viewModel.yearLiveData.value = selectedYear
        viewModel.monthLiveData.value = selectedMonth

        val report = viewModel.repository.api.getAttractReport(year, month)
        viewModel.reportLiveData.value = report
        viewModel.postSuccess()
    }
}
