package app.parking

import app.dao.TaskType

class LoadRecordsCoroutine(val owner: CarSearchViewModel) {
    suspend operator fun invoke() {

        owner.recordsLiveData.apply {
            // Clears stored car records, then publishes the reloaded list.
            owner.repository.clearSearchRecordsByType(TaskType.CAR)
            value = owner.repository.loadSearchRecordsByType(
                TaskType.CAR
            )
        }
    }
}
