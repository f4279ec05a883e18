/*
 * Holds the ID-number form and saves it. updateIdCard sends an UpdateUserBean that carries only
 * idCard, and sets success after the server's message is posted.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AuthException
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.UpdateUserBean
import kotlinx.coroutines.launch

/**
 * The ID-number form of the user `id`: hint names the card type, idCard is typed; a valid number
 * is saved with updateUser and success closes the screen.
 */
class UpdateIdCardViewModel(val repository: DolphinRepository, val id: String?) : LoginViewModel() {
    val idCard = MutableLiveData("")
    val hint = MutableLiveData<String>()
    val success = MutableLiveData(false)

    /** A validation message for the user, shown as a toast. */
    fun showMessage(message: String) {
        // Wrapping the text in AuthException sends it down the same postError path as a failed
        // request.
        postError(AuthException(message))
    }

    fun updateIdCard() {
        // Any failure skips success and goes to the handler from createFallbackHandler, leaving
        // the screen open.
        viewModelScope.launch(createFallbackHandler() + scope) {
            startLogin()
            val userBean = UpdateUserBean()
            userBean.idCard = idCard.value
            val msg = repository.api.updateUser(userBean)
            postSuccessWithMessage(msg)
            success.value = true
        }
    }
}
