/*
 * Stores and reads the main tabs in first_menu through Room adapters and pooled queries; all four
 * columns are nullable text bound by position.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.dratavia.dolphin.ui.main.model.FirstMenuBean

/** The first_menu table: the main screen's tabs, keyed by menu id. */
class FirstMenuDaoImpl(val db: RoomDatabase) : FirstMenuDao {

    val insertionAdapter: EntityInsertionAdapter<FirstMenuBean> = object : EntityInsertionAdapter<FirstMenuBean>(db) {
        // Saving a menu whose id is already stored replaces that row.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `first_menu` (`id`,`name`,`icon`,`iconSelected`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: FirstMenuBean) {
            // The array order must match the column list, since element i binds to parameter i+1;
            // for example id m1 with a null name binds m1 at 1 and NULL at 2.
            val values = arrayOf(value.id, value.name, value.icon, value.iconSelected)
            values.forEachIndexed { i, v -> if (v == null) statement.bindNull(i + 1) else statement.bindString(i + 1, v) }
        }
    }

    val deletionAdapter: EntityDeletionOrUpdateAdapter<FirstMenuBean> = object : EntityDeletionOrUpdateAdapter<FirstMenuBean>(db) {
        override fun createQuery(): String = "DELETE FROM `first_menu` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, value: FirstMenuBean) {
            val id = value.id
            // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
            if (id == null) statement.bindNull(1) else statement.bindString(1, id)
        }
    }

    /**
     * A shared statement is compiled once and reused; this one empties the whole table.
     */
    val deleteAllStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM first_menu"
    }

    override fun getAll(): List<FirstMenuBean> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM first_menu", 0)
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, statement, false, null)
        try {
            // Column positions are looked up once per query, before the loop, and a missing column
            // throws before any row is read.
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
            val iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon")
            val iconSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconSelected")
            val result = ArrayList<FirstMenuBean>(cursor.count)
            // NULL columns come back as null strings, matching the nullable fields the binders
            // accept.
            while (cursor.moveToNext()) {
                result.add(
                    FirstMenuBean(
                        cursor.getString(idIndex), cursor.getString(nameIndex),
                        cursor.getString(iconIndex), cursor.getString(iconSelectedIndex)
                    )
                )
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun insert(menu: FirstMenuBean) {
        db.assertNotSuspendingTransaction()
        // The insert commits only when insertionAdapter.insert returns; a thrown insert is rolled
        // back by endTransaction.
        db.beginTransaction()
        try {
            insertionAdapter.insert(menu)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
