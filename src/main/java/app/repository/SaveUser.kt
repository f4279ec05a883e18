/*
 * Fetches the current user from the API, inserts it through UserDaoImpl's insertion adapter inside
 * an explicit transaction, and returns the fetched user.
 */
package app.repository

import app.dao.UserDaoImpl
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.CoroutineScope

class SaveUser(
    private val scope: CoroutineScope,
    private val repository: DolphinRepository
) {
    suspend operator fun invoke() : User {
        val user = repository.api.getCurrentUser()
        val userDao = repository.database.userDao() as UserDaoImpl
        userDao.db.assertNotSuspendingTransaction()
        userDao.db.beginTransaction()
        try {
            userDao.insertionAdapter.insert(user)
            // Without this mark, endTransaction rolls the insert back.
            userDao.db.setTransactionSuccessful()
        } finally {
            userDao.db.endTransaction()
        }
        return user
    }
}
