/*
 * Writes search history rows through Room adapters that share one column binder; the update
 * adapter binds the full row and then the id again for its WHERE clause.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.dratavia.dolphin.vo.SearchRecord

/** The search_record table: each user's recent search texts per TaskType. */
class SearchRecordDaoImpl(val db: RoomDatabase) : SearchRecordDao {

    /**
     * Binds the five columns in table order at positions 1 to 5; each null field binds NULL, and
     * the integer id and type are widened to long.
     */
    private fun bindRecord(statement: SupportSQLiteStatement, value: SearchRecord) {
        value.id.let { if (it == null) statement.bindNull(1) else statement.bindLong(1, it.toLong()) }
        value.type.let { if (it == null) statement.bindNull(2) else statement.bindLong(2, it.toLong()) }
        value.name.let { if (it == null) statement.bindNull(3) else statement.bindString(3, it) }
        value.userId.let { if (it == null) statement.bindNull(4) else statement.bindString(4, it) }
        value.createTime.let { if (it == null) statement.bindNull(5) else statement.bindLong(5, it) }
    }

    val insertionAdapter: EntityInsertionAdapter<SearchRecord> = object : EntityInsertionAdapter<SearchRecord>(db) {
        // OR ABORT makes a conflicting row abort the insert rather than replace a stored record.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `search_record` (`id`,`type`,`name`,`userId`,`createTime`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: SearchRecord) = bindRecord(statement, value)
    }

    val deletionAdapter: EntityDeletionOrUpdateAdapter<SearchRecord> = object : EntityDeletionOrUpdateAdapter<SearchRecord>(db) {
        // Only the id is bound, so the record's other fields play no part in which row is deleted.
        override fun createQuery(): String = "DELETE FROM `search_record` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, value: SearchRecord) {
            value.id.let { if (it == null) statement.bindNull(1) else statement.bindLong(1, it.toLong()) }
        }
    }

    val updateAdapter: EntityDeletionOrUpdateAdapter<SearchRecord> = object : EntityDeletionOrUpdateAdapter<SearchRecord>(db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `search_record` SET `id` = ?,`type` = ?,`name` = ?,`userId` = ?,`createTime` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, value: SearchRecord) {
            bindRecord(statement, value)
            // Position 6 is the WHERE id; a record with id 7 binds 7 at both 1 and 6, and a null
            // id matches no row.
            value.id.let { if (it == null) statement.bindNull(6) else statement.bindLong(6, it.toLong()) }
        }
    }

    /** Binds userId (1) and type (2). */
    val deleteByTypeStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        // Rows of other users and other task types are left untouched.
        override fun createQuery(): String = "DELETE FROM search_record WHERE userId =(?) AND type=(?)"
    }

    override fun update(record: SearchRecord) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // Runs in a transaction that commits only if handle returns; a thrown update is rolled
            // back.
            updateAdapter.handle(record)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
