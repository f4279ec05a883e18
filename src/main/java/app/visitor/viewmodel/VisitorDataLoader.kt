/*
 * Clears the stored VISITOR search records, then loads records of that type into searchRecords, in
 * that order.
 */
package app.visitor.viewmodel

import app.dao.TaskType

/**
 * 拜访者的历史搜索记录
 */
class VisitorDataLoader(
        val owner: VisitorSearchViewModel
) {
    suspend operator fun invoke() {
        owner.repository.run {
            clearSearchRecordsByType(TaskType.VISITOR)
            owner.searchRecords.value = loadSearchRecordsByType(TaskType.VISITOR)
        }
    }
}
