/*
 * Binds the first cached user's id and a type into the DAO's prepared delete-by-type statement and
 * runs it inside one transaction, releasing the statement afterwards.
 */
package app.repository

import app.dao.SearchRecordDaoImpl
import kotlinx.coroutines.CoroutineScope

class DeleteRecordsByType(private val scope: CoroutineScope,
                          private val database:DolphinRepository,
                          private val type:Int):suspend () -> Unit{
    override suspend fun invoke() {
        // Needs at least one cached user; on an empty list the index throws before anything is
        // bound or deleted.
        val userId = database.database.userDao().getUsers()[0].id
        val dao = database.database.searchRecordDao() as SearchRecordDaoImpl
        dao.db.assertNotSuspendingTransaction()
        val statement = dao.deleteByTypeStatement.acquire()
        if (userId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, userId)
        }
        statement.bindLong(2, type.toLong())
        dao.db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
            dao.deleteByTypeStatement.release(statement)
        }
    }
}
