/*
 * Inserts each home page through the generated DAO's insertion adapter, committing pages one by
 * one; an empty list writes nothing.
 */
package app.repository

import app.dao.HomePageDaoImpl
import com.dratavia.dolphin.ui.main.model.HomePageBean
import kotlinx.coroutines.CoroutineScope

class InsertHomePages(private val scope: CoroutineScope,
                      private val database: DolphinRepository,
                      private val homePages:List<HomePageBean>): suspend () -> Unit{
    override suspend fun invoke() {
        homePages.forEach {
            val dao = database.database.emptyDao() as HomePageDaoImpl
            dao.db.assertNotSuspendingTransaction()
            // each page is inserted in its own transaction
            dao.db.beginTransaction()
            try {
                dao.insertionAdapter.insert(it)
                // Because each page commits separately, an exception on a later page leaves
                // earlier pages stored and stops the loop.
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
            }
        }
    }
}
