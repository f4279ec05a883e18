/*
 * Clears the stored random-inspection search records through the owner's repository, then reloads
 * them and pushes the result into the owner's searchRecords.
 */
package app.inspection.viewmodel

import app.dao.TaskType

/**
 * 清除随机巡检的搜索记录，并重新加载
 *
 */
class RandomInspectionLoader(private val owner: InspectionListViewModel){
    suspend fun load() {
        owner.repository.clearSearchRecordsByType(TaskType.RANDOM_INSPECTION)
        val records = owner.repository.loadSearchRecordsByType(TaskType.RANDOM_INSPECTION)
        owner.searchRecords.value = records
    }

}
