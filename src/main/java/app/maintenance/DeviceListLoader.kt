/*
 * Clears the stored search history for the maintenance-manage task type, then reloads it into the
 * view model's searchRecords list.
 */
package app.maintenance

import app.dao.TaskType
import kotlinx.coroutines.CoroutineScope

class DeviceListLoader(private val viewModel: MaintenanceDeviceViewModel) {
    suspend fun load(scope: CoroutineScope) {
        viewModel.repository.clearSearchRecordsByType(TaskType.MAINTENANCE_MANAGE)
        viewModel.searchRecords.value =
            viewModel.repository.loadSearchRecordsByType(TaskType.MAINTENANCE_MANAGE)
    }
}
