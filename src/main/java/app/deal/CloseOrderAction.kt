/*
 * Closes a work order as a suspend block a coroutine builder can run: it sends a Deal of the order
 * id and input text, then marks the view model finished and posts success.
 */
package app.deal

import app.model.OrderAction
import com.dratavia.dolphin.vo.Deal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CloseOrderAction(private val viewModel: CloseViewModel, private val completion: Continuation<Unit>? = null) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLogin()

        // inputText must already hold a value; the !! throws before any request.
        val deal = Deal(
            OrderAction.CloseOrder.type,
            viewModel.orderId,
            viewModel.inputText.value!!
        )

        viewModel.repository.api.dealWorkOrder(deal)

        // Reached only when the request returns without throwing.
        viewModel.finished.value = true

        viewModel.postSuccess()
    }
}
