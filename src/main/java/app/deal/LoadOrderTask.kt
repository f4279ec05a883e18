package app.deal

import app.dao.TaskType

class LoadOrderTask(
    private val viewModel: OrderListViewModel
) {

    /**
     * Clears ORDER search records, then publishes whatever the repository reloads afterwards.
     */
    suspend fun run() {
        viewModel.repository
            .clearSearchRecordsByType(TaskType.ORDER)
        viewModel.searchRecords.value = viewModel.repository
            .loadSearchRecordsByType(TaskType.ORDER)
    }
}
