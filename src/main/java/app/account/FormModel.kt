/*
 * Holds the phone change form and runs its save. BindPhoneCoroutine reads phone and code from the
 * model and sends them with editPhone. It sets saveSucceeded only after the success message is
 * posted.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.ChangePhoneBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The phone change form: label shows the current phone, phone and code are typed (the code has
 * its 60 s countdown); saveSucceeded closes the screen.
 */
class FormModel(val repository: DolphinRepository, currentPhone: String?) : LoginViewModel() {
    /**
     * Falls back to an empty label when no current phone is given.
     */
    val label = MutableLiveData(currentPhone ?: "")
    val phone = MutableLiveData("")
    val code = MutableLiveData("")
    val countdown = MutableLiveData(60)
    val saveSucceeded = MutableLiveData(false)
}

/** The save button: changes the account's phone with the code sent to the new phone. */
class BindPhoneCoroutine(private val model: FormModel, private val completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any failure, from startLogin or from editPhone, is caught and given to postError.
            // The caller sees no exception, and saveSucceeded stays false.
            model.startLogin()
            val msg = model.repository.api.editPhone(ChangePhoneBean(model.phone.value, model.code.value))
            model.postSuccessWithMessage(msg)
            model.saveSucceeded.value = true
        } catch (e: Exception) {
            model.postError(e)
        }
    }
}
