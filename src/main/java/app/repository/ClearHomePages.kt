/*
 * Empties the home-page table the same way, running one prepared delete-all statement in a
 * transaction on the DAO returned by emptyDao().
 */
package app.repository

import app.dao.HomePageDaoImpl
import kotlinx.coroutines.CoroutineScope

class ClearHomePages(
        private val scope: CoroutineScope,
        private val database:DolphinRepository
):suspend () -> Unit{
    override suspend fun invoke() {
        // The cast exposes db and deleteAllStatement; it throws ClassCastException if emptyDao()
        // returns another implementation.
        val dao = database.database.emptyDao() as HomePageDaoImpl
        dao.db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement.acquire()
        dao.db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
            dao.deleteAllStatement.release(statement)
        }
    }

}
