/*
 * Sends the SMS login code for the phone in loginForm. It then marks the code as sent and leaves
 * the countdown to CountdownLambda2 in a coroutine of its own.
 */
package app.account

import androidx.lifecycle.viewModelScope
import api.AuthException
import app.util.CoroutineUtils as Md5EncipherUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The send-code button of the SMS login: asks the backend to send a code to the phone (signed as
 * the other code requests are), hides the keyboard and starts the 60 s countdown.
 */
class SendCodeCoroutine2(private val viewModel: LoginViewModel, private val completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val phone = viewModel.loginForm.phone.value
        // A blank phone throws before startLogin, so no loading state starts and no request is
        // made.
        if (phone.isNullOrBlank()) throw AuthException("请输入手机号")
        viewModel.startLogin()
        val timestamp = System.currentTimeMillis().toString()
        val result = viewModel.repository.api.verifySmsCode(phone, timestamp, Md5EncipherUtil.md5(timestamp + phone + CODE_SECRET))
        // sendingCode is set only after verifySmsCode returns; a failed request throws before this
        // line.
        viewModel.sendingCode.value = true
        viewModel.viewModelScope.launch { CountdownLambda2(viewModel).run() }
        viewModel.postSuccessWithMessage(result)
    }
}
