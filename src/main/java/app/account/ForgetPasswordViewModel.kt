/*
 * Holds the forgot-password form's LiveData and gives its request coroutines an exception handler
 * and a context.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The forgot-password form: phone, SMS code (with its 60 s countdown) and the new password;
 * success closes the screen.
 */
class ForgetPasswordViewModel(val repository: DolphinRepository) : LoginViewModel() {
    val phone = MutableLiveData("")
    val code = MutableLiveData("")
    val password = MutableLiveData("")
    /**
     * Starts at 60 before any code is sent.
     */
    val countdown = MutableLiveData(60)
    val success = MutableLiveData(false)

    /** Failures of the form's requests reach loginResult as an error toast. */
    val exceptionHandler: CoroutineExceptionHandler = createFallbackHandler()

    /**
     * Returns the base model's scope so the form's requests can be launched in it.
     */
    fun dispatcher(): CoroutineContext = scope
}
