/*
 * Sends a start or done action for the view model's order with receiveText as its content, then
 * reloads the order detail and posts success. invoke lets the job run as a suspend lambda on a
 * CoroutineScope.
 */
package app.deal

import app.model.OrderAction
import com.dratavia.dolphin.vo.Deal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DealStatusUpdateJob(private val vm: OrderDetailViewModel, private val completion: Continuation<Unit>? = null) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()


    suspend fun execute(){

        vm.startLogin()

        val                           deal = Deal(
            orderId = vm.orderId,
            dealContext = vm.receiveText.value
        )

        // Order types 2 and 3 count as done, all others as start. Reading orderType needs an
        // earlier loadOrderDetail, because a null detail throws here.
        deal.dealType = if (vm.orderDetail.value!!.orderType == 2 || vm.orderDetail.value!!.orderType == 3) {
            OrderAction.DoneOrder.type
        } else {
            OrderAction.StartOrder.type
        }

        vm.repository.api.dealWorkOrder(deal)
        vm.loadOrderDetail(vm.orderId)
        vm.postSuccess()
    }

}
