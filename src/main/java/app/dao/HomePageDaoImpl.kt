/*
 * Holds Room statement objects for the home_page table: an insertion adapter that maps a
 * HomePageBean onto five positional columns, and a shared statement that clears the whole table.
 * Callers run them against the same database, acquiring and releasing the shared statement around
 * each use.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.converter.HomeMenuListConverter
import com.google.gson.Gson
import com.dratavia.dolphin.ui.main.model.HomePageBean

class HomePageDaoImpl(
    val db: RoomDatabase
) : EmptyDao {
    val insertionAdapter: EntityInsertionAdapter<HomePageBean>

    private val menusConverter = HomeMenuListConverter()

    val deleteAllStatement: SharedSQLiteStatement
    init {
        this.insertionAdapter = object :
            EntityInsertionAdapter<HomePageBean>(db) {
            override fun bind(statement: SupportSQLiteStatement, value: HomePageBean) {
                // The query wraps this in nullif(?, 0), so a uid of 0 is inserted as NULL while a
                // uid of 7 is inserted as 7.
                statement.bindLong(1, value.uid.toLong())
                statement.bindLong(2, value.type.toLong())
                if (value.title == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, value.title)
                }
                if (value.thumbnail == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.thumbnail)
                }
                // menus is stored as Gson JSON text; a null list serializes to the text null
                // rather than a SQL NULL.
                val _tmp = Gson().toJson(value.menus)
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmp)
                }
            }

            // OR ABORT makes a key clash fail the statement with an exception instead of replacing
            // the row.
            override fun createQuery(): String = "INSERT OR ABORT INTO `home_page` (`uid`,`type`,`title`,`thumbnail`,`menus`) VALUES (nullif(?, 0),?,?,?,?)"
        }
        // The deletion adapter is created but never kept.
        object :
            EntityDeletionOrUpdateAdapter<HomePageBean>(db) {
            override fun bind(statement: SupportSQLiteStatement, value: HomePageBean) {
                statement.bindLong(1, value.uid.toLong())
            }

            override fun createQuery(): String = "DELETE FROM `home_page` WHERE `uid` = ?"
        }
        // One compiled DELETE without a WHERE clause, so executing it removes every home_page row.
        this.deleteAllStatement = object : SharedSQLiteStatement(db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM home_page"
                return _query
            }
        }
    }

}
