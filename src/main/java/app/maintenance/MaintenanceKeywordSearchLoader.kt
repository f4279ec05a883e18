/*
 * Saves the current keyword as a maintenance follow-up search record, then reloads searchRecords
 * so it appears.
 */
package app.maintenance

import app.dao.TaskType
import kotlinx.coroutines.CoroutineScope

class MaintenanceKeywordSearchLoader(private val viewModel: MaintenanceViewModel) {
    suspend fun search(scope: CoroutineScope) {
        // A null keyword returns before any repository call.
        val keyWord = viewModel.keyWord.value ?: return
        viewModel.repository.saveSearchRecord(keyWord, TaskType.MAINTENANCE_FOLLOW_UP)
        viewModel.searchRecords.value =
            viewModel.repository.loadSearchRecordsByType(TaskType.MAINTENANCE_FOLLOW_UP)
    }
}
