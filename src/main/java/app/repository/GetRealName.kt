package app.repository

import kotlinx.coroutines.CoroutineScope

class GetRealName(
    private val scope: CoroutineScope,
    private val repository: DolphinRepository
) {
    suspend operator fun invoke() : String{
        val userDao = repository.database.userDao()
        val list = userDao.getUsers()
        // Throws IndexOutOfBoundsException with no stored user, NullPointerException when realName
        // is null.
        return list[0].realName?: throw NullPointerException()
    }
}
