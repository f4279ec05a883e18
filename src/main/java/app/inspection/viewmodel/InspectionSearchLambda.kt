/*
 * Saves the owner's current keyword as a random-inspection search record, then reloads that type's
 * records into searchRecords.
 */
package app.inspection.viewmodel

import app.dao.TaskType
import kotlinx.coroutines.CoroutineScope

class InspectionSearchLambda(
    private val owner: InspectionListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // keyWord must hold a value here, because a null value throws before anything is saved.
        owner.repository.saveSearchRecord(owner.keyWord.value!!, TaskType.RANDOM_INSPECTION)
        owner.searchRecords.value = owner.repository.loadSearchRecordsByType(TaskType.RANDOM_INSPECTION)
    }
}
