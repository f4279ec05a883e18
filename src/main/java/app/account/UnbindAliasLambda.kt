/*
 * Unbinds the push alias built from the first stored user's username and community id, then clears
 * local auth and users, and finally sets logoutDone.
 */
package app.account

import com.dratavia.dolphin.app.DolphinApplication
import com.igexin.sdk.PushManager

class UnbindAliasLambda(private val repository: AccountViewModel) {
    suspend fun run() {
        PushManager.getInstance()
            .unBindAlias(DolphinApplication.context, StringBuilder().run {
                // Read before clearLocalAuthAndUsers runs; a missing user or community appends the
                // text null.
                append(repository.repository.findFirstUser()?.username)
                append("_")
                append(repository.repository.findFirstUser()?.currentCommunity?.communityId)
                toString()
            }, true)
        repository.repository.clearLocalAuthAndUsers()
        repository.logoutDone.value = true
    }
}
