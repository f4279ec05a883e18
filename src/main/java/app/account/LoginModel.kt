/*
 * Holds the register form and runs its two buttons. SendCodeCoroutine sends a signed code request
 * and then counts down in a coroutine of its own. RegisterSubmit registers the account. Neither
 * catches failures, so they reach whatever launched them.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.RegisterBean
import app.util.CoroutineUtils as Md5EncipherUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The register form: phone, SMS code (60 s countdown), password and the agreement tick; the
 * agreement and privacy links, and registerSuccess once the account is made.
 */
class LoginModel(val repository: DolphinRepository) : LoginViewModel() {
    val phone = MutableLiveData("")
    val code = MutableLiveData("")
    val password = MutableLiveData("")
    val agreed = MutableLiveData(false)
    val countdown = MutableLiveData(60)
    val registerSuccess = MutableLiveData(false)
    val agreementClicked = MutableLiveData(false)
    val resetClicked = MutableLiveData(false)

    /** Failures of the form's requests reach loginResult as an error toast. */
    val exceptionHandler: CoroutineExceptionHandler = createFallbackHandler()

    fun dispatcher(): CoroutineContext = scope
}

/**
 * The send-code button of the register form (a code for a new phone, then a 60 s countdown) and
 * of the phone change form (LoadOrderDetailJob).
 */
class SendCodeCoroutine(private val viewModel: LoginViewModel, private val completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A FormModel is handed to LoadOrderDetailJob. Every other model has to be a LoginModel,
        // because the cast below fails otherwise.
        if (viewModel is FormModel) return LoadOrderDetailJob(viewModel).run()
        val model = viewModel as LoginModel
        model.startLogin()
        // The phone has to be set. The signature is Md5EncipherUtil.md5 of the millisecond
        // timestamp, the phone and CODE_SECRET joined as text, and the same timestamp is sent with
        // it.
        val phone = model.phone.value!!
        val timestamp = System.currentTimeMillis().toString()
        val result = model.repository.api.verifyRegisterSmsCode(phone, timestamp, Md5EncipherUtil.md5(timestamp + phone + CODE_SECRET))
        // The countdown runs in a separate viewModelScope coroutine, so the success message is
        // posted at once. It shows 59, then steps down once a second through 58 to 1, and after
        // the 59th second it returns to 60.
        model.viewModelScope.launch {
            model.countdown.value = 59
            for (left in 58 downTo 0) {
                Md5EncipherUtil.delay(1000)
                model.countdown.value = if (left == 0) 60 else left
            }
        }
        model.postSuccessWithMessage(result)
    }
}

/** The register form's submit button: registers the phone with the code and password. */
class RegisterSubmit(private val model: LoginModel, private val completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.startLogin()
        val result = model.repository.register(RegisterBean(model.phone.value, model.password.value, model.code.value))
        // registerSuccess is set before the message is posted; a failing register throws before
        // either happens.
        model.registerSuccess.value = true
        model.postSuccessWithMessage(result.toString())
    }
}
