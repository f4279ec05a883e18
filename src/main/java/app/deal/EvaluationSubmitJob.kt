/*
 * Submits the user's evaluation of the order together with the speed and quality ratings from the
 * view model, then reloads the order detail and posts success.
 */
package app.deal

import app.model.OrderAction
import com.dratavia.dolphin.vo.Deal

class EvaluationSubmitJob(private val vm: OrderDetailViewModel){


    suspend fun execute() {

        vm.startLogin()

        // A null or empty evaluation is replaced by a fixed default text, so the request always
        // carries some content.
        val evaluationContext = if (vm.evaluationText.value.isNullOrEmpty()) {
            "该用户没有填写评价"
        } else {
            vm.evaluationText.value
        }

        // toInt truncates the Float ratings, so 3.5 becomes 3. A null rating throws.
        val speed = vm.serveSpeed.value!!.toInt()
        val quality = vm.serveQuality.value!!.toInt()

        vm.repository.api.dealWorkOrder(
            Deal(
                dealType = OrderAction.AddEvaluation.type,
                orderId = vm.orderId,
                dealContext = evaluationContext,
                serveSpeed = speed,
                serveQuality = quality

            )
        )
        vm.loadOrderDetail(vm.orderId)
        vm.postSuccess()
    }

}
