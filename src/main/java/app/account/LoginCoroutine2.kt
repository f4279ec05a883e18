/*
 * Runs one login attempt against the view model's form: it checks the chosen mode's fields,
 * fetches a token, saves it and then loads the user.
 */
package app.account

import api.AuthException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The login button: with the password form (enabled true) logs in by account and password,
 * otherwise by phone and SMS code; stores the token and then the current user, whose observer
 * goes on to the community choice or the login check.
 */
class LoginCoroutine2(private val viewModel: LoginViewModel, private val completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val form = viewModel.loginForm
        try {
            val api = viewModel.repository.api
            // A null enabled counts as the password form; only an explicit false picks phone and
            // code.
            val token = if (viewModel.enabled.value != false) {
                val account = form.account.value
                val password = form.password.value
                // A blank field throws AuthException with a prompt before any request is sent. The
                // exception is not caught here, so it leaves this coroutine for its launcher.
                if (account.isNullOrBlank()) throw AuthException("请输入账号")
                if (password.isNullOrBlank()) throw AuthException("请输入密码")
                api.loginWithPassword(account, password)
            } else {
                val phone = form.phone.value
                val code = form.code.value
                if (phone.isNullOrBlank()) throw AuthException("请输入手机号")
                if (code.isNullOrBlank()) throw AuthException("请输入验证码")
                api.loginWithMobileCode(phone, code)
            }
            // The token is saved on the IO dispatcher, and loadUser runs only after that save has
            // finished.
            withContext(Dispatchers.IO) { viewModel.repository.saveAuthToken(token) }
            viewModel.loadUser()
        } finally {
            // This runs on success, on a failed check and on a failed request alike, so the
            // loading flag is always cleared.
            viewModel.loading.value = false
        }
    }
}
