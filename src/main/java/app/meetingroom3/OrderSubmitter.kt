/*
 * Sends the view model's current order to the API, reports the returned message, then marks it
 * submitted.
 */
package app.meetingroom3

class OrderSubmitter constructor(private val viewModel: BookingConfirmViewModel) {
    suspend fun submit() {
        viewModel.apply {
            startLogin()
            val bean = order.value!!
            val result = repository.api.createMeetingOrder(bean)
            postSuccessWithMessage(result)
            submitted.value = true
        }
    }
}
