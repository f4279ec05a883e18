/*
 * Syncs first menus on the IO dispatcher; without permission it throws AuthException, otherwise it
 * sets loginSuccess and then calls postSuccess.
 */
package app.account

import api.AuthException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginCheckLambda(private val viewModel: LoginViewModel) {
    suspend fun run() {
        val permitted = withContext(Dispatchers.IO) { viewModel.repository.syncFirstMenus() }
        if (!permitted) {
            throw AuthException("该用户暂无权限")
        }
        viewModel.loginSuccess.value = true
        viewModel.postSuccess()
    }
}
