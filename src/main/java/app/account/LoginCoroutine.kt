/*
 * Submits the forgot-password form. login passes the phone, code and password to
 * repository.register and marks success, and LoginCoroutine exposes login as a suspend lambda.
 */
package app.account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend  fun login(viewModel: ForgetPasswordViewModel){
    viewModel.startLogin()
    val repository = viewModel.repository
    // Each !! throws if its field is null, and an exception from register skips both success
    // updates.
    repository.register(
        username = viewModel.phone.value!!,
        verifyCode = viewModel.code.value!!,
        password =  viewModel.password.value!!)
    viewModel.success.value = true
    viewModel.postSuccess()
}

/** The submit button of the forgot-password form, as its binding launches it. */
class LoginCoroutine(private val viewModel: ForgetPasswordViewModel, private val completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = login(viewModel)
}
