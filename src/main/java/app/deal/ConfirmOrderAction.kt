/*
 * Confirms an order from a coroutine scope: it sends a Deal carrying just the order id, reloads
 * that order's detail, then posts success.
 */
package app.deal

import com.dratavia.dolphin.vo.Deal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConfirmOrderAction(private val viewModel: OrderDetailViewModel, private val completion: Continuation<Unit>? = null) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLogin()
        val orderId = viewModel.orderId

        val deal = Deal(
            11,
            orderId
        )

        viewModel.repository.api.dealWorkOrder(deal)

        // Runs only once the request has returned without throwing.
        viewModel.loadOrderDetail(orderId)

        viewModel.postSuccess()
    }
}
