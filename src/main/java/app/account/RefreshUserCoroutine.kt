/*
 * Fetches the repository's first user and publishes it into the host's user holder.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

class RefreshUserCoroutine(private val host: MinePageViewModel) {

    suspend fun refresh(scope: CoroutineScope) {

        val user = host.repository.findFirstUser()

        host.user.value = user

    }
}
