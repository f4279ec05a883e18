/*
 * Builds a Report from a RepairOrderViewModel's selections plus the given contact number and
 * submits it as a work order. It then clears cache, stores the new order id and posts success.
 */
package app.complaint

import com.dratavia.dolphin.vo.Report

class SubmitReportTask(val instance: RepairOrderViewModel, val contactNumber: String) {
    suspend operator fun invoke() {
        instance.startLogin()
        //压缩图片
        instance.compressImages()
        // The floor id is null when floorIndex is -1, sourceType 0 is sent as "1", the extra note
        // goes only with sourceType 5, and priority defaults to "1".
        val report = instance.run {
            Report(
                orderType.value!!.type.toString(),
                selectedRepairType.value!!.value,
                floorTreeList[buildingIndex].id,
                if (floorIndex == -1) null else floorTreeList[buildingIndex].child!![floorIndex].id,
                address_.value!!,
                null,
                null,
                content.value!!,
                joinImagePaths(),
                if(sourceType == 0) "1" else sourceType.toString(),
                deviceId,
                if(sourceType == 5) extraNote.value.toString() else null,
                null,
                contactNumber,
                priority ?: "1"
            )
        }
        val order = instance.repository.api.addWorkOrder(report)
        instance.clearCache()
        instance.createdOrderId.value = order.id
        instance.postSuccess()
    }
}
