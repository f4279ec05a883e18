/*
 * Sends replyText as an add-reply action for the view model's order, then reloads the order detail
 * and posts success. invoke lets the job run as a suspend lambda on a CoroutineScope.
 */
package app.deal

import app.model.OrderAction
import com.dratavia.dolphin.vo.Deal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReplySubmitJob(private val vm:OrderDetailViewModel, private val completion: Continuation<Unit>? = null) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()


    suspend fun execute(){
        vm.startLogin()
        vm.repository.api.dealWorkOrder(
            Deal(
                dealType = OrderAction.AddReply.type,
                orderId = vm.orderId,
                dealContext = vm.replyText.value

            )
        )

        vm.loadOrderDetail(vm.orderId)
        vm.postSuccess()
    }

}
