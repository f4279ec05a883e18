package app.deal

import com.dratavia.dolphin.vo.Deal

class CloseOrderRequestAction(private val viewModel: OrderPayViewModel) {

    suspend operator fun invoke() {
        viewModel.startLoading()

        // closeType is 1 only when payStatus is false; true or unset both give 2.
        val deal = Deal(
            8,
            viewModel.orderId,
            viewModel.remark.value,
            closeType = if (viewModel.payStatus.value == false) 1 else 2
        )

        val result = viewModel.repository.api.saveDeal(deal)

        viewModel.showResult(result)

        viewModel.finished.value = true
    }
}
