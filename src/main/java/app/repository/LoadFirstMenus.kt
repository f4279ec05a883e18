/*
 * Returns every first-menu row straight from the DAO's getAll, with no filtering or sorting added
 * here.
 */
package app.repository

import com.dratavia.dolphin.ui.main.model.FirstMenuBean
import kotlinx.coroutines.CoroutineScope

class LoadFirstMenus(
        private val scope: CoroutineScope,
        private val database: DolphinRepository
):suspend () -> List<FirstMenuBean>{
    override suspend fun invoke(): List<FirstMenuBean> {
        return database.database.firstMenuDao().getAll()
    }
}
