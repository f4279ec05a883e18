/*
 * Clears the stored maintenance follow-up search history, then reloads it into searchRecords,
 * which therefore reflects the repository's state after clearing.
 */
package app.maintenance

import app.dao.TaskType
import kotlinx.coroutines.CoroutineScope

class MaintenanceListLoader
    (private val viewModel: MaintenanceViewModel) {
    suspend fun load(scope: CoroutineScope) {
        viewModel.repository.clearSearchRecordsByType(TaskType.MAINTENANCE_FOLLOW_UP)
        viewModel.searchRecords.value = viewModel.repository
            .loadSearchRecordsByType(TaskType.MAINTENANCE_FOLLOW_UP)
    }
}
