/*
 * Suspend block that clears the car search history and then reloads it into the owner's
 * recordsLiveData, which after the clear holds whatever the repository still returns for that
 * type.
 */
package app.parking

import app.dao.TaskType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadRecordsCoroutine(val owner: CarSearchViewModel, private val completion: Continuation<Unit>? = null) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        owner.recordsLiveData.apply {
            owner.repository.clearSearchRecordsByType(TaskType.CAR)
            value = owner.repository.loadSearchRecordsByType(
                TaskType.CAR
            )
        }
    }
}
