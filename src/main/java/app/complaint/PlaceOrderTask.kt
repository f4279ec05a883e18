package app.complaint

import com.dratavia.dolphin.vo.Order

class PlaceOrderTask(val instance: RepairOrderViewModel) {
    suspend operator fun invoke() {
        instance.startSubmit()
        //压缩图片
        instance.compressImages()
        val order: Order = instance.submitReport()
        instance.clearCache()
        // The new order's id is passed back through errorMessage; it is not an error.
        instance.errorMessage.value = order.id
        instance.finishSubmit()
    }
}
