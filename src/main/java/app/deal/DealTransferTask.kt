/*
 * Runs an order transfer as a suspendable coroutine block: it starts the login state, builds a
 * transfer Deal for the current order, sends it through the repository API, reloads the order
 * detail and then posts success.
 */
package app.deal

import app.model.OrderAction
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Deal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DealTransferTask(
    private val viewModel: OrderDetailViewModel,
    private val orderNo: String,
    private val dealArg: String,
    private val completion: Continuation<Unit>? = null
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.startLogin()

        // init
        val action = OrderAction.TransferOrder.type
        // The localized template receives dealArg as its only format argument, so the resource
        // string must hold a matching placeholder.
        val desc = String.format(
            DolphinApplication.instance!!.getString(R.string.deal_order_transfer),
            dealArg
        )
        val id = viewModel.orderId
        // orderNo is passed as processUserId, while the order itself comes from viewModel.orderId.
        val deal = Deal(
            dealType = action,
                orderId = id,
                dealContext = desc,
                processUserId = orderNo
            )

        // update
        viewModel.repository
            .api
            .dealWorkOrder(deal)

        // load
        viewModel.loadOrderDetail(viewModel.orderId)

        // Reached only if dealWorkOrder and the reload both return without throwing.
        viewModel.postSuccess()
    }
}
