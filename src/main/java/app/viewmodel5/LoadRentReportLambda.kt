/*
 * Suspend block that calls startLogin, fetches and publishes the rent report for one year and
 * month, then calls postSuccess.
 */
package app.viewmodel5

import kotlinx.coroutines.CoroutineScope

class LoadRentReportLambda(private val viewModel: RentReportViewModel, private val year: String, private val month: String) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.startLogin()
        val rent = viewModel.repository.api.getRentReport(year, month)
        viewModel.rentReport.value = rent
        // Reached only after the report is stored; if getRentReport throws, postSuccess is
        // skipped.
        viewModel.postSuccess()
    }
}
