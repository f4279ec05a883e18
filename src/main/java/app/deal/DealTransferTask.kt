package app.deal

import app.model.OrderAction
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Deal

class DealTransferTask(
    private val viewModel: OrderDetailViewModel,
    private val orderNo: String,
    private val dealArg: String
) {

    suspend fun run() {
        viewModel.startLogin()

        // init
        val action = OrderAction.TransferOrder.type
        // The resource string is a format pattern that takes dealArg as its one argument.
        val desc = String.format(
            DolphinApplication.instance!!.getString(R.string.deal_order_transfer),
            dealArg
        )
        val id = viewModel.orderId
        val deal = Deal(
            action = action,
                orderId = id,
                desc = desc,
                destinationOrder = orderNo
            )

        // update
        viewModel.repository
            .api
            .createDeal(deal)

        // load
        viewModel.loadOrderDetail(viewModel.orderId)

        // Reached only if createDeal and the reload both return without throwing.
        viewModel.postSuccess()
    }
}
