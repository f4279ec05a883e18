package app.deal

import app.model.OrderAction
import com.dratavia.dolphin.vo.Deal

class ReplySubmitJob(private val vm:OrderDetailViewModel){


    suspend fun execute(){
        vm.startLogin()
        vm.repository.api.submitDeal(
            Deal(
                dealType = OrderAction.AddReply.type,
                orderId = vm.orderId,
                dealContext = vm.replyText.value

            )
        )

        // Reloads so the view shows the new state; replyText is not cleared.
        vm.loadOrderDetail(vm.orderId)
        vm.postSuccess()
    }

}
