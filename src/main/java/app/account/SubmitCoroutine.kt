package app.account

class SubmitCoroutine constructor(
        private val viewModel: BindCompanyViewModel, private val cardNumber: String) {
    suspend operator fun invoke() {
        viewModel.startLogin()
        val msg = viewModel.repository.api.submitCardNumber(cardNumber)
        // Set only after submitCardNumber returns without throwing.
        viewModel.submitted.value = true
        viewModel.postSuccessWithMessage(msg)
    }
}
