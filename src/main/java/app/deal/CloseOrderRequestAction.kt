/*
 * Sends a close request for an order as a suspend block for a coroutine scope, carrying the
 * feedback content and the agreed choice, and shows the server's reply as the success message.
 */
package app.deal

import com.dratavia.dolphin.vo.Deal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CloseOrderRequestAction(private val viewModel: FeedbackViewModel, private val completion: Continuation<Unit>? = null) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLogin()

        // closeType is 1 only when agreed is false; true or unset both give 2.
        val deal = Deal(
            8,
            viewModel.orderId,
            viewModel.content.value,
            closeType = if (viewModel.agreed.value == false) 1 else 2
        )

        val result = viewModel.repository.api.dealWorkOrder(deal)

        // The reply is posted before finished is set, and a thrown request skips both.
        viewModel.postSuccessWithMessage(result)

        viewModel.finished.value = true
    }
}
