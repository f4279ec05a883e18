package app.deal

class LoadMonthTask(
    private val viewModel: OrderListViewModel
) {

    /**
     * chooseMonth must be set, because a null value throws before the request.
     */
    suspend fun run() {
        viewModel.statistics.value = viewModel.repository
            .api
            .getMonthStatistics(viewModel.chooseMonth.value!!)
    }
}
