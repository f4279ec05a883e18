/*
 * Runs order placement on a RepairOrderViewModel in a fixed order: start login, compress images,
 * submit the report, clear cache, publish the new order id, then post success.
 */
package app.complaint

import com.dratavia.dolphin.vo.Order
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlaceOrderTask(val instance: RepairOrderViewModel, private val completion: Continuation<Unit>? = null) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        instance.startLogin()
        //压缩图片
        instance.compressImages()
        val order: Order = instance.submitReport()
        instance.clearCache()
        instance.createdOrderId.value = order.id
        instance.postSuccess()
    }
}
