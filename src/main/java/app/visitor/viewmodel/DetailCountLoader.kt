/*
 * Clears the stored visitor-type search history through the repository, then publishes the
 * reloaded list to searchRecords.
 */
package app.visitor.viewmodel

import app.dao.TaskType

class DetailCountLoader(private val viewModel: VisitorSearchViewModel2) {
    suspend fun load() {
        viewModel.run {
            repository.clearSearchRecordsByType(TaskType.VISITOR)
            searchRecords.value = repository.loadSearchRecordsByType(TaskType.VISITOR)
        }
    }
}
