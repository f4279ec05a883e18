package app.deal

import app.dao.TaskType

class LoadKeywordTask(
    private val viewModel: OrderListViewModel
) {

    /**
     * keyWord must be non-null. Saving runs before the reload, so the new record appears.
     */
    suspend fun run() {
        viewModel.repository
            .saveSearchRecord(viewModel.keyWord.value!!, TaskType.ORDER)
        viewModel.searchRecords.value = viewModel.repository
            .loadSearchRecordsByType(TaskType.ORDER)
    }
}
