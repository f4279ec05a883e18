/*
 * Records the current keyword as a visitor search, then republishes all visitor search records.
 */
package app.visitor.viewmodel

import app.dao.TaskType

suspend fun VisitorSearchViewModel2.loadSearchRecords() {
    repository.saveSearchRecord(keyWord.value!!, TaskType.VISITOR)
    searchRecords.value = repository.loadSearchRecordsByType(TaskType.VISITOR)
}
