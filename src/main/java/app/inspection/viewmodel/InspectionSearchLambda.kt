package app.inspection.viewmodel

import app.dao.TaskType
import kotlinx.coroutines.CoroutineScope

class InspectionSearchLambda(
    private val owner: InspectionListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // keyWord must hold a value here or the !! throws. Saving first lets the reloaded history
        // include it.
        owner.repository.saveSearchHistory(owner.keyWord.value!!, TaskType.RANDOM_INSPECTION)
        owner.searchHistory.value = owner.repository.getSearchHistory(TaskType.RANDOM_INSPECTION)
    }
}
