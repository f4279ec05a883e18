/*
 * Fetches up to eight search records of one type for the first stored user, newest first, by
 * running raw SQL against the database behind SearchRecordDaoImpl. Parameters are bound by 1-based
 * position. Each row becomes a SearchRecord whose numeric columns may be null. The cursor and the
 * pooled query are always released.
 */
package app.repository

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.dao.SearchRecordDaoImpl
import com.dratavia.dolphin.vo.SearchRecord
import kotlinx.coroutines.CoroutineScope

class ListSearchRecords(
    private val scope: CoroutineScope,
    private val repository : DolphinRepository,
    private val type:Int
) {
    suspend operator fun invoke() : ArrayList<SearchRecord>{
        val users = repository.database.userDao().getUsers()
        // Throws if no user is stored.
        val user = users[0]
        val searchRecordDao = repository.database.searchRecordDao()
        val userId = user.id
        val dao = searchRecordDao as SearchRecordDaoImpl
        // Sorting by createTime DESC before LIMIT 8 keeps the eight newest records, and older ones
        // are never returned.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM SEARCH_RECORD WHERE userId =(?) And type=(?) ORDER BY createTime DESC LIMIT 8 ",
            2
        )
        if (userId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, userId)
        }
        query.bindLong(2, type.toLong())
        dao.db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(dao.db, query, false, null)
        try {
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type")
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
            val userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId")
            val createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime")
            // cursor.count only presizes the list; rows are still added one by one as moveToNext
            // advances from before the first row.
            val list = ArrayList<SearchRecord>(cursor.count)
            while (cursor.moveToNext()) {
                val recordId = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                val recordType = if (cursor.isNull(typeIndex)) null else cursor.getInt(typeIndex)
                val recordName = cursor.getString(nameIndex)
                val recordUserId = cursor.getString(userIdIndex)
                val createTime = if (cursor.isNull(createTimeIndex)) null else cursor.getLong(createTimeIndex)
                list.add(SearchRecord(recordId, recordType, recordName, recordUserId, createTime))
            }
            // The finally block still runs after this return, so the cursor is closed before the
            // caller gets the list.
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }
}
