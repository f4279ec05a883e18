/*
 * Reads the first row of getUsers(), throwing if there is none, and returns the reserved DAO's
 * phone-book lookup for that user's id.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope

class FetchUserById(
    private val scope: CoroutineScope,
    private val repository: DolphinRepository
) {
    suspend operator fun invoke(): Any? {
        val reservedDao = repository.database.reservedDao()
        val list = repository.database.userDao().getUsers()
        val userId = list[0].id
        return reservedDao.getPhoneBooksByUser(userId)
    }

}
