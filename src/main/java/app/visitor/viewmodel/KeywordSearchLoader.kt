/*
 * Saves the current keyWord as a visitor search record, then reloads the records so searchRecords
 * includes the new one.
 */
package app.visitor.viewmodel

import app.dao.TaskType

class KeywordSearchLoader(private val viewModel: VisitorSearchViewModel) {
    suspend fun load() {
        viewModel.apply {
            repository.saveSearchRecord(keyWord.value!!, TaskType.VISITOR)
            searchRecords.value = repository.loadSearchRecordsByType(TaskType.VISITOR)
        }

    }

}
