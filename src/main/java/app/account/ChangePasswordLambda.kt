/*
 * Runs the change-password step as a suspend block: it marks loading, reads both passwords, runs
 * UpdatePassword on the IO dispatcher, then posts the returned message and sets passwordChanged.
 */
package app.account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.repository.UpdatePassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordLambda(private val viewModel: ChangePasswordViewModel, private val completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoadingData()
        val repository = viewModel.repository
        // Both passwords must be set before this runs, because a null value throws here.
        val oldPassword = viewModel.oldPassword.value!!
        val newPassword = viewModel.newPassword.value!!
        val message = withContext(Dispatchers.IO) {
            UpdatePassword(this, repository, oldPassword, newPassword)()
        }
        viewModel.postSuccessWithMessage(message as String?)
        viewModel.passwordChanged.value = true
    }
}
