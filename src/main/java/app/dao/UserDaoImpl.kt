/*
 * Maps the users table to User objects by hand: bindUser writes the 23 columns in table order for
 * both insert and update, and getUsers rebuilds each user, folding the org, community and company
 * columns back into their nested beans. Writes run in a transaction that rolls back if the adapter
 * throws.
 */
package app.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.dratavia.dolphin.ui.user.model.CommunityBean
import com.dratavia.dolphin.ui.user.model.CompanyBean
import com.dratavia.dolphin.ui.user.model.OrgInfo
import com.dratavia.dolphin.ui.user.model.User

/**
 * The users table. The embedded orgInfo, currentCommunity and currentCompany are stored as their
 * own columns of the row; an embedded object whose columns are all NULL reads back as null.
 */
class UserDaoImpl(val db: RoomDatabase) : UserDao {

    val insertionAdapter: EntityInsertionAdapter<User> = object : EntityInsertionAdapter<User>(db) {
        // OR REPLACE makes saving a user whose id is already stored overwrite the whole row.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `users` (`id`,`nickname`,`realName`,`username`,`avatar`,`gender`,`applyBindStatus`,`phone`,`operatePermissions`,`type`,`birthday`,`cardType`,`idCard`,`orgId`,`orgName`,`communityName`,`communityId`,`isOpen`,`companyName`,`companyId`,`buildingId`,`floorId`,`subsidiaryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: User) = bindUser(statement, value)
    }

    val updateAdapter: EntityDeletionOrUpdateAdapter<User> = object : EntityDeletionOrUpdateAdapter<User>(db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `users` SET `id` = ?,`nickname` = ?,`realName` = ?,`username` = ?,`avatar` = ?,`gender` = ?,`applyBindStatus` = ?,`phone` = ?,`operatePermissions` = ?,`type` = ?,`birthday` = ?,`cardType` = ?,`idCard` = ?,`orgId` = ?,`orgName` = ?,`communityName` = ?,`communityId` = ?,`isOpen` = ?,`companyName` = ?,`companyId` = ?,`buildingId` = ?,`floorId` = ?,`subsidiaryId` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, value: User) {
            bindUser(statement, value)
            // Position 24 is the WHERE id, so the update always targets the row with the user's
            // current id; a user with id u1 binds u1 at 1 and at 24.
            bindString(statement, 24, value.id)
        }
    }

    val deletionAdapter: EntityDeletionOrUpdateAdapter<User> = object : EntityDeletionOrUpdateAdapter<User>(db) {
        override fun createQuery(): String = "DELETE FROM `users` WHERE `id` = ?"

        // A null id binds NULL, which no id = NULL test matches, so nothing is deleted.
        override fun bind(statement: SupportSQLiteStatement, value: User) = bindString(statement, 1, value.id)
    }

    /**
     * Both helpers turn a null value into SQL NULL instead of passing null to the statement.
     */
    private fun bindString(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    private fun bindLong(statement: SupportSQLiteStatement, index: Int, value: Long?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }

    private fun bindUser(statement: SupportSQLiteStatement, value: User) {
        bindString(statement, 1, value.id)
        bindString(statement, 2, value.nickname)
        bindString(statement, 3, value.realName)
        bindString(statement, 4, value.username)
        bindString(statement, 5, value.avatar)
        bindString(statement, 6, value.gender)
        // applyBindStatus is a non-null Int, so it always binds a number.
        statement.bindLong(7, value.applyBindStatus.toLong())
        bindString(statement, 8, value.phone)
        bindString(statement, 9, value.operatePermissions)
        bindString(statement, 10, value.type)
        bindLong(statement, 11, value.birthday)
        bindString(statement, 12, value.cardType)
        bindString(statement, 13, value.idCard)
        // A null orgInfo binds NULL to both org columns.
        bindString(statement, 14, value.orgInfo?.orgId)
        bindString(statement, 15, value.orgInfo?.orgName)
        val community = value.currentCommunity
        bindString(statement, 16, community?.communityName)
        bindString(statement, 17, community?.communityId)
        // isOpen is stored as 1 or 0, and as NULL only when there is no community; so any stored
        // community, even one with null name and id, has a non-null isOpen and reads back as an
        // object.
        bindLong(statement, 18, community?.let { if (it.isOpen) 1L else 0L })
        // A missing company writes NULL to all five company columns.
        val company = value.currentCompany
        bindString(statement, 19, company?.companyName)
        bindString(statement, 20, company?.companyId)
        bindString(statement, 21, company?.buildingId)
        bindString(statement, 22, company?.floorId)
        bindString(statement, 23, company?.subsidiaryId)
    }

    override fun getUsers(): List<User> {
        // The query takes no arguments; the pooled statement is released in finally.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM users", 0)
        // Room's check that this blocking read is not made inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(db, statement, false, null)
        try {
            // These local helpers look a column up by name on each use; a missing column throws
            // and the finally still closes the cursor.
            fun index(name: String) = CursorUtil.getColumnIndexOrThrow(cursor, name)
            fun string(name: String): String? = index(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            // allNull is true only when every listed column is NULL in the current row.
            fun allNull(vararg names: String) = names.all { cursor.isNull(index(it)) }
            val result = ArrayList<User>(cursor.count)
            while (cursor.moveToNext()) {
                // birthday is checked with isNull first so a NULL column gives a null birthday,
                // not a number.
                val birthdayIndex = index("birthday")
                // Example: orgId o1 with orgName NULL still builds OrgInfo with o1 and null; both
                // NULL gives no OrgInfo.
                val orgInfo = if (allNull("orgId", "orgName")) null else OrgInfo(string("orgId"), string("orgName"))
                // isOpen reads as true for any nonzero stored value.
                val community = if (allNull("communityName", "communityId", "isOpen")) null
                else CommunityBean(string("communityName"), string("communityId"), cursor.getInt(index("isOpen")) != 0)
                val company = if (allNull("companyName", "companyId", "buildingId", "floorId", "subsidiaryId")) null
                else CompanyBean(string("companyName"), string("companyId"), string("buildingId"), string("floorId"), string("subsidiaryId"))
                result.add(
                    User(
                        id = string("id"),
                        nickname = string("nickname"),
                        realName = string("realName"),
                        username = string("username"),
                        avatar = string("avatar"),
                        gender = string("gender"),
                        applyBindStatus = cursor.getInt(index("applyBindStatus")),
                        phone = string("phone"),
                        operatePermissions = string("operatePermissions"),
                        type = string("type"),
                        birthday = if (cursor.isNull(birthdayIndex)) null else cursor.getLong(birthdayIndex),
                        cardType = string("cardType"),
                        idCard = string("idCard"),
                        orgInfo = orgInfo,
                        currentCommunity = community,
                        currentCompany = company
                    )
                )
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun deleteUser(user: User) {
        db.assertNotSuspendingTransaction()
        // The delete matches by id only; it commits when handle returns and is rolled back by
        // endTransaction if it throws.
        db.beginTransaction()
        try {
            deletionAdapter.handle(user)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
