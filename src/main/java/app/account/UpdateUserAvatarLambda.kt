package app.account

import com.dratavia.dolphin.ui.user.model.UpdateUserBean
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the file at [filePath], stores the uploaded address as the user's avatar and refreshes the user.
 */
internal class UpdateUserAvatarLambda(
    private val owner: UserInfoViewModel,
    private val filePath: String,
) {
    lateinit var scope: CoroutineScope

    suspend fun invokeSuspend() {
        owner.startLogin()
        val uploadedUrl = owner.repository.uploadFile(filePath)
        val bean = UpdateUserBean()
        bean.avatar = uploadedUrl
        // The user is updated only after the upload returns its address; a failed upload skips the
        // update.
        val result = owner.repository.api.updateUser(bean)
        owner.postSuccessWithMessage(result)
        owner.loadUserData()
    }
}
