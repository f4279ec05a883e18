/*
 * Cancels the model's order by orderId: startLogin before the request, postSuccessWithMessage with
 * its response after.
 */
package app.account

class OrderActionJob(private val viewModel: MeetingOrderDetailViewModel) {

    suspend fun run() {
        viewModel.startLogin()
        val response = viewModel.repository
            .api
            .cancelMeetingOrder(
                orderId = viewModel.orderId
            )
        viewModel.postSuccessWithMessage(response)
    }
}
