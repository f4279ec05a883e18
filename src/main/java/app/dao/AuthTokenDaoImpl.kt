/*
 * Reads and deletes stored auth tokens with Room's statement adapters; each write runs inside its
 * own transaction.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.dratavia.dolphin.ui.user.model.AuthToken

/** The auth_token table: one row per stored token, keyed by the token itself. */
class AuthTokenDaoImpl(val db: RoomDatabase) : AuthTokenDao {

    val insertionAdapter: EntityInsertionAdapter<AuthToken> = object : EntityInsertionAdapter<AuthToken>(db) {
        // OR REPLACE makes saving an already stored token overwrite its row instead of failing.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `auth_token` (`Authorization`) VALUES (?)"

        override fun bind(statement: SupportSQLiteStatement, value: AuthToken) {
            statement.bindString(1, value.Authorization)
        }
    }

    val deletionAdapter: EntityDeletionOrUpdateAdapter<AuthToken> = object : EntityDeletionOrUpdateAdapter<AuthToken>(db) {
        override fun createQuery(): String = "DELETE FROM `auth_token` WHERE `Authorization` = ?"

        override fun bind(statement: SupportSQLiteStatement, value: AuthToken) {
            statement.bindString(1, value.Authorization)
        }
    }

    override fun getAll(): List<AuthToken> {
        // Zero bound arguments; the pooled query is released in finally along with the cursor.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM auth_token", 0)
        // Room's check that this blocking call is not made inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, statement, false, null)
        try {
            // Throws if the table has no Authorization column, and the finally still closes the
            // cursor.
            val index = CursorUtil.getColumnIndexOrThrow(cursor, "Authorization")
            val result = ArrayList<AuthToken>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(AuthToken(cursor.getString(index)))
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun delete(token: AuthToken) {
        db.assertNotSuspendingTransaction()
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back; deleting a token that isn't stored changes no row.
        db.beginTransaction()
        try {
            deletionAdapter.handle(token)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
