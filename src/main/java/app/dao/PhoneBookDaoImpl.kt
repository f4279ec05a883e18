/*
 * Stores and reads phone_book rows through Room's low-level statement API. The insertion adapter
 * binds eleven bean fields in column order, deleteByUserAndId removes rows matching a user and id
 * pair inside a transaction, and getPhoneBooksByUser reads a user's rows newest first, decoding
 * orgList from JSON. Both methods refuse to run inside a suspending transaction and release the
 * pooled statement they acquire.
 */
package app.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.converter.StringListConverter
import app.converter.StringListTypeToken
import com.google.gson.Gson
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean

class PhoneBookDaoImpl(
    val db: RoomDatabase
) : ReservedDao {
    val insertionAdapter: EntityInsertionAdapter<PhoneBookListBean>

    private val stringListConverter = StringListConverter()

    private val __preparedStmtOfDeleteByUserAndId: SharedSQLiteStatement
    init {
        this.insertionAdapter = object :
            EntityInsertionAdapter<PhoneBookListBean>(db) {
            // Positions 1 to 11 follow the column list in createQuery; reordering one without the
            // other stores values in the wrong columns.
            override fun bind(statement: SupportSQLiteStatement, value: PhoneBookListBean) {
                if (value.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, value.id)
                }
                // orgList is stored as Gson JSON text, and a null list becomes the text null.
                val _tmp = Gson().toJson(value.orgList)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmp)
                }
                if (value.orgName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, value.orgName)
                }
                if (value.orgPeopleNumber == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, value.orgPeopleNumber!!.toLong())
                }
                if (value.phone == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.phone)
                }
                if (value.photoUrl == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, value.photoUrl)
                }
                if (value.realName == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, value.realName)
                }
                statement.bindLong(8, value.type.toLong())
                if (value.userId == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, value.userId)
                }
                if (value.orgType == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, value.orgType)
                }
                if (value.createTime == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, value.createTime!!)
                }
            }

            // OR ABORT fails the statement on a constraint clash instead of replacing the existing
            // row.
            override fun createQuery(): String = "INSERT OR ABORT INTO `phone_book` (`id`,`orgList`,`orgName`,`orgPeopleNumber`,`phone`,`photoUrl`,`realName`,`type`,`userId`,`orgType`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        }
        this.__preparedStmtOfDeleteByUserAndId = object : SharedSQLiteStatement(db) {
            override fun createQuery(): String {
                // Position 1 is userId and position 2 is id; under SQL rules a NULL bound to
                // either never compares equal, so no row is deleted.
                val _query: String = "DELETE FROM phone_book WHERE userId =(?) AND id = (?)"
                return _query
            }
        }
    }

    override fun deleteByUserAndId(userId: String?, id: String?) {
        // Throws if called from inside a suspending Room transaction, where this blocking call is
        // not allowed.
        db.assertNotSuspendingTransaction()
        // The shared compiled statement must go back through release in the finally block so later
        // calls can reuse it.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByUserAndId.acquire()
        if (userId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, userId)
        }
        if (id == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindString(2, id)
        }
        // The delete commits only if setTransactionSuccessful runs; an exception skips it, and
        // endTransaction rolls back.
        db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            __preparedStmtOfDeleteByUserAndId.release(_stmt)
        }
    }

    override fun getPhoneBooksByUser(userId: String?): List<PhoneBookListBean> {
        // SQLite table names are case-insensitive, so PHONE_BOOK reads the phone_book table; rows
        // come back with the largest createTime first.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PHONE_BOOK WHERE userId=(?) ORDER BY createTime DESC", 1)
        if (userId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, userId)
        }
        db.assertNotSuspendingTransaction()
        // The false flag skips copying the cursor, so it stays open until the finally block.
        val _cursor: Cursor = DBUtil.query(db, _statement, false, null)
        try {
            // Indexes are looked up once by name, so SELECT * column order does not matter; a
            // missing column throws IllegalArgumentException.
            val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfOrgList = CursorUtil.getColumnIndexOrThrow(_cursor, "orgList")
            val _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName")
            val _cursorIndexOfOrgPeopleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orgPeopleNumber")
            val _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone")
            val _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl")
            val _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName")
            val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId")
            val _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "orgType")
            val _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime")
            // An empty result returns an empty list, never null.
            val _result = ArrayList<PhoneBookListBean>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpOrgListJson = _cursor.getString(_cursorIndexOfOrgList)
                val _listType = StringListTypeToken().type
                val _tmpOrgList: List<String> = Gson().fromJson(_tmpOrgListJson, _listType)
                val _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName)
                // isNull is checked first because getInt yields 0 for a NULL column, which would
                // turn a missing count into a real 0.
                val _tmpOrgPeopleNumber: Int? = if (_cursor.isNull(_cursorIndexOfOrgPeopleNumber)) null else _cursor.getInt(_cursorIndexOfOrgPeopleNumber)
                val _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
                val _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl)
                val _tmpRealName = _cursor.getString(_cursorIndexOfRealName)
                val _tmpType = _cursor.getInt(_cursorIndexOfType)
                val _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                val _tmpOrgType = _cursor.getString(_cursorIndexOfOrgType)
                val _tmpCreateTime: Long? = if (_cursor.isNull(_cursorIndexOfCreateTime)) null else _cursor.getLong(_cursorIndexOfCreateTime)
                _result.add(PhoneBookListBean(_tmpId, _tmpOrgList, _tmpOrgName, _tmpOrgPeopleNumber, _tmpPhone, _tmpPhotoUrl, _tmpRealName, _tmpType, _tmpUserId,
                        _tmpOrgType, _tmpCreateTime))
            }
            return _result
        } finally {
            // Runs even if decoding a row throws, so the cursor and pooled query are always
            // returned.
            _cursor.close()
            _statement.release()
        }
    }

}
