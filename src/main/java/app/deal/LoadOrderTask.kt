/*
 * Clears the ORDER search records, then reloads that list into searchRecords; the clear runs first
 * so the reload reflects it.
 */
package app.deal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.dao.TaskType

class LoadOrderTask(
    private val viewModel: OrderListViewModel,
    private val completion: Continuation<Unit>? = null
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        viewModel.repository
            .clearSearchRecordsByType(TaskType.ORDER)
        viewModel.searchRecords.value = viewModel.repository
            .loadSearchRecordsByType(TaskType.ORDER)
    }
}
