/*
 * Rereads visitor-type search records from the repository into searchRecords, leaving the stored
 * records unchanged.
 */
package app.visitor.viewmodel

import app.dao.TaskType

class DetailLoader(private val viewModel: VisitorSearchViewModel2) {
    suspend fun load() {
        viewModel.run {
            searchRecords.value = repository.loadSearchRecordsByType(TaskType.VISITOR)
        }
    }
}
