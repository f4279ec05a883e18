/*
 * Saves the current keyword as an ORDER search record, then reloads that record list into
 * searchRecords, so the new entry is included.
 */
package app.deal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.dao.TaskType

class LoadKeywordTask(
    private val viewModel: OrderListViewModel,
    private val completion: Continuation<Unit>? = null
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        viewModel.repository
            .saveSearchRecord(viewModel.keyWord.value!!, TaskType.ORDER)
        viewModel.searchRecords.value = viewModel.repository
            .loadSearchRecordsByType(TaskType.ORDER)
    }
}
