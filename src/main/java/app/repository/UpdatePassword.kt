/*
 * Sends the account and new password as a PasswordBean to the api's updatePassword and returns its
 * result untyped, without touching the local database.
 */
package app.repository

import com.dratavia.dolphin.ui.user.model.PasswordBean
import kotlinx.coroutines.CoroutineScope

class UpdatePassword(
        private val scope:CoroutineScope,
        private val database:DolphinRepository,
        private val account:String,
        private val password:String
):suspend () -> Any?{
    override suspend fun invoke(): Any?
            = database.api.updatePassword(PasswordBean(account, password))
}
