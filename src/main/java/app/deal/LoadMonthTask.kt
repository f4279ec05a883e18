/*
 * Fetches work order statistics for the chosen month from the API and stores them in statistics.
 */
package app.deal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
class LoadMonthTask(
    private val viewModel: OrderListViewModel,
    private val completion: Continuation<Unit>? = null
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        viewModel.statistics.value = viewModel.repository
            .api
            .getWorkOrderStats(viewModel.chooseMonth.value!!)
    }
}
