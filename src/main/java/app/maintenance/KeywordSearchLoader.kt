/*
 * Saves the current keyword as a maintenance-manage search record, then reloads searchRecords so
 * it shows.
 */
package app.maintenance

import app.dao.TaskType
import kotlinx.coroutines.CoroutineScope

class KeywordSearchLoader(private val viewModel: MaintenanceDeviceViewModel) {
    suspend fun search(scope: CoroutineScope) {
        // A null keyword returns before saving or reloading.
        val keyWord = viewModel.keyWord.value ?: return
        viewModel.repository.saveSearchRecord(keyWord, TaskType.MAINTENANCE_MANAGE)
        viewModel.searchRecords.value =
            viewModel.repository.loadSearchRecordsByType(TaskType.MAINTENANCE_MANAGE)
    }
}
