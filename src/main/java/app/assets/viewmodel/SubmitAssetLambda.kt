package app.assets.viewmodel

import com.dratavia.dolphin.ui.assets.model.SubmitBean

class SubmitAssetLambda(
        private val viewModel: AssetDetailViewModel,
        private val content: String
) {

    suspend fun submit() {
        viewModel.startLogin()
        val body = SubmitBean(content)
        val message: String = viewModel.repository.api.submitAssetCheck(viewModel.orderId, body)
        viewModel.postSuccessWithMessage(message)
        // Stays false when submitAssetCheck throws, since this line is then never reached.
        viewModel.submitted.value = true
    }
}
