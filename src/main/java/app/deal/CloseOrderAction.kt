package app.deal

import app.model.OrderAction
import com.dratavia.dolphin.vo.Deal

class CloseOrderAction(private val viewModel: CloseViewModel) {

    suspend operator fun invoke() {
        viewModel.startLoading()

        // shopId must already hold a value; the !! throws before any request.
        val deal = Deal(
            OrderAction.CloseOrder.type,
            viewModel.orderId,
            viewModel.shopId.value!!
        )

        viewModel.repository.api.saveDeal(deal)

        viewModel.finished.value = true

        viewModel.postSuccess()
    }
}
