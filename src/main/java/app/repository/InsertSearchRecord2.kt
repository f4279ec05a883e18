package app.repository

import app.dao.SearchRecordDaoImpl
import com.dratavia.dolphin.vo.SearchRecord
import kotlinx.coroutines.CoroutineScope

class InsertSearchRecord2(private val repository: DolphinRepository, private val record: SearchRecord) {
    lateinit var scope: CoroutineScope

    suspend operator fun invoke(scope: CoroutineScope) {
        this.scope = scope
        // Hands the record to the DAO's adapter inside a Room transaction
        val dao = repository.database.searchRecordDao() as SearchRecordDaoImpl
        // Throws if already inside a suspending Room transaction, which this blocking begin/end
        // pair must not nest in.
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            dao.insertionAdapter.insert(record)
            // Reached only when insert did not throw; otherwise endTransaction rolls back.
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }
}
