package app.account

class OrderActionJob(private val viewModel: MeetingOrderDetailViewModel) {

    suspend fun run() {
        viewModel.startLogin()
        val response = viewModel.repository
            .api
            .submitOrderAction(
                orderId = viewModel.orderId
            )
        viewModel.showMessage(response)
    }
}
