/*
 * Writes one first menu by handing it to the DAO's insert, adding no transaction or check of its
 * own.
 */
package app.repository

import com.dratavia.dolphin.ui.main.model.FirstMenuBean
import kotlinx.coroutines.CoroutineScope

class SaveFirstMenu(
        private val scope: CoroutineScope,
        private val database: DolphinRepository,
        private val menu:FirstMenuBean):suspend () -> Unit{
    override suspend fun invoke() {
        database.database.firstMenuDao().insert(menu)
    }
}
