/*
 * Stores one search record through the generated DAO's insertion adapter inside a single
 * transaction, which is rolled back if the insert throws.
 */
package app.repository

import app.dao.SearchRecordDaoImpl
import com.dratavia.dolphin.vo.SearchRecord
import kotlinx.coroutines.CoroutineScope

class InsertSearchRecord(private val scope: CoroutineScope,
                                   private val database:DolphinRepository,
                                   private val record:SearchRecord):suspend () -> Unit{
    override suspend fun invoke() {
        val dao = database.database.searchRecordDao() as SearchRecordDaoImpl
        // Room's check that this blocking write is not issued inside a suspending transaction.
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            dao.insertionAdapter.insert(record)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }
}
