package app.account

import app.repository.UpdatePassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ChangePasswordLambda {
    suspend fun run(viewModel: ChangePasswordViewModel) {
        viewModel.startLoadingData()
        val repository = viewModel.repository
        // Both fields must be set before this runs; a null value throws here before any request is
        // sent.
        val oldPassword = viewModel.oldPassword.value!!
        val newPassword = viewModel.newPassword.value!!
        val message = withContext(Dispatchers.IO) {
            UpdatePassword.invoke(repository, oldPassword, newPassword)
        }
        viewModel.postSuccessWithMessage(message)
        // Reached only if the update returned without throwing.
        viewModel.passwordChanged.value = true
    }
}
