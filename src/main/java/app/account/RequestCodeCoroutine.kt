/*
 * Calls verifySmsCode with the phone, a millisecond timestamp and a sign hashed from them. It then
 * runs CountdownLambda in its own coroutine and posts the response, and RequestCodeCoroutine
 * exposes requestCode as a suspend lambda.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.util.CoroutineUtils as Md5EncipherUtil
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal const val CODE_SECRET = "YOUR_CODE_SECRET"

suspend  fun requestCode(viewModel: ForgetPasswordViewModel){
    viewModel.startLogin()
    val data = withContext(Dispatchers.IO) {
        val timestamp =System.currentTimeMillis()

        val repository = viewModel.repository
        val data =repository
            .api.verifySmsCode(
            phone = viewModel.phone.value!!,
            tim = timestamp.toString(),
            sign = Md5EncipherUtil.md5(timestamp.toString()+viewModel.phone.value+ CODE_SECRET))
        data
    }
    // Launched separately so the message is posted without waiting for CountdownLambda; this step
    // is skipped if verifySmsCode throws.
    viewModel.viewModelScope.launch {
        CountdownLambda.run(viewModel)

    }
    viewModel.postSuccessWithMessage(data)
}

/** The send-code button of the forgot-password form, as its binding launches it. */
class RequestCodeCoroutine(private val viewModel: ForgetPasswordViewModel, private val completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestCode(viewModel)
}
