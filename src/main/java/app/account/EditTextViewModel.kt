/*
 * Holds the edited text and the closing flag. SaveProfileCoroutine, run with this model, sends the
 * text and reports the outcome through the model's message methods.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import api.AuthException
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.UpdateUserBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Edits one text of the user: type 1 the nickname, any other type the real name, starting from
 * the current text; saveSucceeded closes the screen.
 */
class EditTextViewModel(val repository: DolphinRepository, val type: Int, name: String?) : LoginViewModel() {
    val content = MutableLiveData(name ?: "")
    val saveSucceeded = MutableLiveData(false)

    /** A validation message for the user, shown as a toast. */
    fun showMessage(message: String) {
        // Wrapping the text in AuthException sends it down the same postError path as a failed
        // request.
        postError(AuthException(message))
    }
}

/** The save button: sends the edited nickname or real name with updateUser. */
class SaveProfileCoroutine(private val model: EditTextViewModel, private val completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.startLogin()
            val userBean = UpdateUserBean()
            // Only one field of the bean is set: type 1 fills nickname, and every other type fills
            // realName, both from the same content.
            if (model.type == 1) userBean.nickname = model.content.value else userBean.realName = model.content.value
            val msg = model.repository.api.updateUser(userBean)
            model.postSuccessWithMessage(msg)
            model.saveSucceeded.value = true
        } catch (e: Exception) {
            // Every failure, including one from updateUser, ends here, so saveSucceeded stays
            // false and the screen stays open.
            model.postError(e)
        }
    }
}
