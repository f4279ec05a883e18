/*
 * Reads every row of the home_page table into HomePageBean objects, using the database reached by
 * casting the emptyDao() result to HomePageDaoImpl. Scalar columns are copied straight onto each
 * bean, while Gson parses the menus column into the bean's menus field. The cursor and the pooled
 * query are released in a finally block, even when parsing throws.
 */
package app.repository

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.converter.MenuListType
import app.dao.HomePageDaoImpl
import com.google.gson.Gson
import com.dratavia.dolphin.ui.main.model.HomePageBean
import kotlinx.coroutines.CoroutineScope

class LoadHomePages(
    private val scope: CoroutineScope,
    private val repository : DolphinRepository
) {
    suspend operator fun invoke() : ArrayList<HomePageBean>{
        val homePageDao = repository.database.emptyDao() as HomePageDaoImpl
        // There is no WHERE clause, so the argument count is 0 and the whole table comes back in
        // no guaranteed order.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM home_page", 0)
        homePageDao.db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(homePageDao.db, query, false, null)
        try {
            val uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid")
            val typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type")
            val titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title")
            val thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail")
            val menusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menus")
            val list = ArrayList<HomePageBean>(cursor.count)
            while (cursor.moveToNext()) {
                val bean = HomePageBean()
                bean.uid = cursor.getInt(uidIndex)
                bean.type = cursor.getInt(typeIndex)
                bean.title = cursor.getString(titleIndex)
                bean.thumbnail = cursor.getString(thumbnailIndex)
                // the menus column holds a JSON array
                val value = cursor.getString(menusIndex)
                // MenuListType supplies the Type Gson uses to build the menus field from the JSON
                // text.
                val listType = MenuListType().type
                bean.menus = Gson().fromJson(value, listType)
                list.add(bean)
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

}
