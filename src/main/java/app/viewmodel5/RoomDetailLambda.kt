/*
 * Loads one room's detail into RoomDetailViewModel and turns it into label and value rows for
 * display. The raw detail is stored first, contract rows are built only when the contract has a
 * number, and room rows are then built from resource strings resolved through the application
 * instance. If the contract has no number, contractList is left unchanged.
 */
package app.viewmodel5

import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.RoomAttr

class RoomDetailLambda(
    private val viewModel: RoomDetailViewModel,
) {
    suspend operator fun invoke(){
        viewModel.startLoadingData()
        //1. 获取 Room 详情
        val roomDetail = viewModel.repository.api.getRoomDetail(viewModel.roomId)
        viewModel.roomDetail.value = roomDetail

        //2. 获取 contract 详情
        roomDetail.contract?.takeIf { it.contractNumber != null }?.let { contract ->
            val contractNumber = contract.contractNumber!!
            val contractPeriod = "${contract.startDate} 至 ${contract.endDate}"
            val contractCustomerName = contract.customerName!!
            // Divides by 10000 to show the price in units of 万; for example 1234500 becomes
            // 123.45.
            val contractTotalPrice = contract.totalPrice?.let {
                it.toFloat() / 10000
            }
            val contractTotalPriceStr = "${contractTotalPrice}万元"

            val contractAttrList = arrayListOf(
                RoomAttr(R.string.contract_number, contractNumber),
                RoomAttr(R.string.contract_period, contractPeriod),
                RoomAttr(R.string.contract_customer_name, contractCustomerName),
                RoomAttr(R.string.contract_total_price, contractTotalPriceStr)
            )
            viewModel.contractList.value = contractAttrList
        }

        //3. 获取 RoomAttr
        val context = DolphinApplication.instance!!
        val roomProperty = context.applicationContext.getString(roomDetail.getRoomPropertyShow())
        val roomType = context.applicationContext.getString(roomDetail.getRoomTypeShow())
        // Area values are printed as they are with a square-metre suffix, so 85.5 becomes 85.5m².
        val roomRentArea = "${roomDetail.rentArea}m²"
        val roomArea = "${roomDetail.area}m²"
        val roomOrientation = context.applicationContext.getString(roomDetail.getOrientationShow())

        val roomAttrList = arrayListOf(
            RoomAttr(R.string.room_property, roomProperty),
            RoomAttr(R.string.room_type, roomType),
            RoomAttr(R.string.room_rent_area, roomRentArea),
            RoomAttr(R.string.room_area, roomArea),
            RoomAttr(R.string.room_orientation, roomOrientation)
        )
        viewModel.roomList.value = roomAttrList

        viewModel.postEmptySuccess()
    }
}
