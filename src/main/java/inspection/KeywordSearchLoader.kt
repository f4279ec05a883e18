/*
 * Saves the current keyWord as an inspection search record, then reloads and publishes those
 * records; keyWord must be non-null.
 */
package inspection

import app.dao.TaskType

internal class KeywordSearchLoader(private val viewModel: InspectionViewModel2) {

    suspend fun load() {
        val keyword = viewModel.keyWord.value!!
        viewModel.repository.saveSearchRecord(keyword, TaskType.INSPECTION)
        val searchRecords = viewModel.repository.loadSearchRecordsByType(TaskType.INSPECTION)
        viewModel.searchRecords.value = searchRecords
    }
}
