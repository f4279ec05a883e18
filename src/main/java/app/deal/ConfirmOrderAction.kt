package app.deal

import com.dratavia.dolphin.vo.Deal

class ConfirmOrderAction(private val viewModel: OrderDetailViewModel) {

    suspend operator fun invoke() {
        viewModel.startLoading()
        val orderId = viewModel.orderId

        val deal = Deal(
            11,
            orderId
        )

        viewModel.repository.api.saveDeal(deal)

        // Reloads the details after saving so the view shows the new state.
        viewModel.loadOrderDetail(orderId)

        viewModel.postSuccess()
    }
}
