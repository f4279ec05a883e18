/*
 * Runs a hand-written Room query for one search record that matches the first stored user's id, a
 * given type and a given name. It reaches the database through SearchRecordDaoImpl and binds the
 * three parameters. It reads at most one row into a SearchRecord and always frees the cursor and
 * the pooled query.
 */
package app.repository

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.dao.SearchRecordDaoImpl
import com.dratavia.dolphin.vo.SearchRecord
import kotlinx.coroutines.CoroutineScope

class FindSearchRecord(
    private val scope: CoroutineScope,
    private val repository:DolphinRepository,
    private val type:Int,
    private val name:String?
) {
    suspend operator fun invoke() : SearchRecord?{
        val users = repository.database.userDao().getUsers()
        // Indexing the list throws if no user is stored, so a user must exist before this runs.
        val user = users[0]
        val searchRecordDao = repository.database.searchRecordDao()
        val userId = user.id
        val dao = searchRecordDao as SearchRecordDaoImpl
        // The argument count 3 must match the three placeholders, and the bind positions below are
        // 1-based.
        val query = RoomSQLiteQuery.acquire(
            "select * From search_record WHERE userId =(?) And type=(?) And name=(?)",
            3
        )
        if (userId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, userId)
        }
        query.bindLong(2, type.toLong())
        if (name == null) {
            query.bindNull(3)
        } else {
            query.bindString(3, name)
        }
        dao.db.assertNotSuspendingTransaction()
        val db: RoomDatabase = dao.db
        var record: SearchRecord? = null
        val cursor = DBUtil.query(db, query, false, null)
        try {
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type")
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
            val userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId")
            val createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime")
            // Only the first matching row is read; with no rows the result stays null.
            if (cursor.moveToFirst()) {
                val recordId = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                val recordType = if (cursor.isNull(typeIndex)) null else cursor.getInt(typeIndex)
                val recordName = cursor.getString(nameIndex)
                val recordUserId = cursor.getString(userIdIndex)
                val createTime = if (cursor.isNull(createTimeIndex)) null else cursor.getLong(createTimeIndex)
                record = SearchRecord(recordId, recordType, recordName, recordUserId, createTime)
            }
        } finally {
            // Closing the cursor and releasing the query happen even if a column lookup throws,
            // which returns the query to Room's pool.
            cursor.close()
            query.release()
        }
        return record
    }
}
