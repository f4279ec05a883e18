/*
 * Runs the repository's first-menu sync on the IO dispatcher. A false result sets noPermission and
 * throws AuthException, and a true result sets permissionGranted and posts success.
 */
package app.menu

import api.AuthException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermissionCheckCoroutine(private val viewModel: UserViewModel) {

    suspend fun run() {

        val hasPermission = withContext(Dispatchers.IO) {
            viewModel.repository.syncFirstMenus()
        }
        if (!hasPermission) {
            viewModel.noPermission.value = true
            throw AuthException("该用户暂无权限")
        }

        viewModel.permissionGranted.value = true

        viewModel.postSuccess()
    }
}
