/*
 * Transfers the order to another user. It sends a dispatch action that carries the target user id
 * and a track message built from a string resource, then reloads the order detail and posts
 * success. invoke runs the same steps when the job is used as a suspend lambda on a
 * CoroutineScope.
 */
package app.deal

import app.model.OrderAction
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Deal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DispatchOrderJob(
private val vm: OrderDetailViewModel,
private val processUserId: String,
private val transferUserName:String,
private val completion: Continuation<Unit>? = null
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute(){
        vm.startLogin()

        val transferTrackContent = DolphinApplication.instance!!.getString(R.string.deal_order_transfer)

        vm.repository.api.dealWorkOrder(
            Deal(
                dealType = OrderAction.DispatchOrder.type,
                orderId = vm.orderId,
                dealContext = String.format(transferTrackContent, transferUserName),
                processUserId = processUserId
            )
        )

        vm.loadOrderDetail(vm.orderId)
        vm.postSuccess()
    }

}
