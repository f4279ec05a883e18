/*
 * Clears the stored inspection-type search records, then reloads that type's records and publishes
 * them to the view model's searchRecords.
 */
package inspection

import app.dao.TaskType

internal class AlarmAdapter(private val viewModel: InspectionViewModel2) {

    suspend fun load() {
        viewModel.repository.clearSearchRecordsByType(TaskType.INSPECTION)
        val searchRecords = viewModel.repository.loadSearchRecordsByType(TaskType.INSPECTION)
        viewModel.searchRecords.value = searchRecords
    }
}
