/*
 * Logs the account out. It calls api.logout when a user is stored, unbinds the push alias, then
 * wipes local auth and users and flags logoutDone.
 */
package app.account

import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.vo.LogoutAccount
import com.igexin.sdk.PushManager

suspend fun logout(viewModel: AccountViewModel) {
    viewModel.apply {
        repository.apply {
            startLogin()
            val user= findFirstUser()
            user?.let {
                val result = api.logout(
                    LogoutAccount(
                        id = it.id
                    )
                )
                postSuccessWithMessage(result)
            }
            PushManager.getInstance().unBindAlias(
                DolphinApplication.getInstance(),
                "${findFirstUser()?.username}_${findFirstUser()?.currentCommunity?.communityId}",
                true
            )
            clearLocalAuthAndUsers()
            logoutDone.value = true
        }
    }
}
