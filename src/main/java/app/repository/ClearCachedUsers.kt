/*
 * Deletes every cached auth token and then every cached user, one row at a time, while holding the
 * lock passed in, so callers sharing that lock cannot interleave with the wipe.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope

/**
 * 清除本地数据库中所有用户
 * @property scope CoroutineScope
 * @property database DolphinRepository
 * @property lock Any
 */
class ClearCachedUsers(private val scope: CoroutineScope,
                       private val database:DolphinRepository,
                       private val lock: Any):suspend () -> Unit{
    override suspend fun invoke() {
        // The lock blocks the whole thread, not just the coroutine, until both loops finish.
        synchronized(lock) {
            database.database.authTokenDao().getAll().forEach {
                database.database.authTokenDao().delete(it)
            }
            database.database.userDao().getUsers().forEach {
                database.database.userDao().deleteUser(it)
            }
        }
    }
}
