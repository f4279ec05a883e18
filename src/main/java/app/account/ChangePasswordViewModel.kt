/*
 * Holds the change-password form's LiveData and gives its request coroutine an exception handler
 * and a context.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** The change-password form: the old and the new password; passwordChanged closes the screen. */
class ChangePasswordViewModel(val repository: DolphinRepository) : LoginViewModel() {
    val oldPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val passwordChanged = MutableLiveData(false)

    /** Failures of the change reach loginResult as an error toast. */
    val exceptionHandler: CoroutineExceptionHandler = createFallbackHandler()

    /**
     * Exposes the base model's scope so the change request can be launched in it.
     */
    fun launchContext(): CoroutineContext = scope
}
