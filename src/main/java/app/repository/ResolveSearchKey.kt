/*
 * Returns "0" without any network call when no auth token is stored; otherwise it returns the
 * API's unread count string.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope

class ResolveSearchKey(
    private val scope: CoroutineScope,
    private val repository: DolphinRepository
) {
    suspend operator fun invoke() : String{
        val tokens = repository.database.authTokenDao().getAll()
        if(tokens.isEmpty()) return "0"
        return repository.api.getUnreadCount()
    }
}
