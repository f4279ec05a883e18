/*
 * Counts search records matching the first cached user, a type and a name with a hand-built Room
 * query, returning 0 when no row comes back.
 */
package app.repository

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil

import app.dao.SearchRecordDaoImpl

import kotlinx.coroutines.CoroutineScope

class CountSearchRecords(private val scope: CoroutineScope,
                         private val database:DolphinRepository,
                         private val type:Int,
                         private val name:String?):suspend () -> Long {
    override suspend fun invoke(): Long {
        // Without a cached user the id is null. Only the first user's records are counted.
        val userId = database.database.userDao().getUsers().firstOrNull()?.id
        val dao = database.database.searchRecordDao() as SearchRecordDaoImpl
        val query = RoomSQLiteQuery.acquire(
                "select count(*) From search_record WHERE userId =(?) And type=(?) And name=(?)", 3)
        // In SQL, userId = NULL is never true, so with no cached user the count comes out 0.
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
        // false skips copying the cursor into memory, and null means the query cannot be
        // cancelled.
        val cursor: Cursor = DBUtil.query(dao.db, query, false, null)
        try {
            // count(*) yields exactly one row, so the 0L branch only covers an empty cursor.
            return if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            // Both run even when reading throws, giving the cursor and query back to Room.
            cursor.close()
            query.release()
        }
    }
}
