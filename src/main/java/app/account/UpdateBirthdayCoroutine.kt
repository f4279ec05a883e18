/*
 * Sends UserInfoViewModel's birthday as a user update, posts the returned message, then reloads
 * the user so the screen shows the saved value.
 */
package app.account

import com.dratavia.dolphin.ui.user.model.UpdateUserBean

class UpdateBirthdayCoroutine constructor(private val viewModel: UserInfoViewModel) {
    suspend operator fun invoke() {
        viewModel.startLogin()
        val userBean = UpdateUserBean()
        userBean.birthday = viewModel.birthday.value
        val msg = viewModel.repository.api.updateUser(userBean)
        viewModel.postSuccessWithMessage(msg)
        viewModel.loadUserData()
    }
}
