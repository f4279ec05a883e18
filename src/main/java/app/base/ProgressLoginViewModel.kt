/*
 * Gives the login form its shared LiveData flags and the coroutine contexts its actions launch in;
 * subclasses supply agreementChecked.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import app.base2.LoginViewModel
import kotlin.coroutines.CoroutineContext

/**
 * Base of the login screen's model: the form's loading and agreement flags, and the coroutine
 * context its buttons launch in, whose failures reach loginResult through postError.
 */
abstract class ProgressLoginViewModel : LoginViewModel() {
    /** Set while a login request is on its way. */
    val loading = MutableLiveData(false)

    /** The user agreement's box, which its label ticks too: the value the form's boxes are bound to. */
    abstract val agreementChecked: MutableLiveData<Boolean>

    /** The view model's own job, so the button coroutines end with the view model. */
    val extraContext: CoroutineContext
        get() = scope

    /**
     * Returns only createFallbackHandler's context; extraContext supplies scope separately, so a
     * launch that wants both adds them together.
     */
    fun scopeContext(): CoroutineContext = createFallbackHandler()

    /** Shows the loading state for the request that follows. */
    fun beforeLogin() {
        startLogin()
    }
}
