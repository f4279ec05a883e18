/*
 * Verifies an SMS code for the model's phone with a signed, timestamped request, then starts the
 * countdown and posts the response.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.util.CoroutineUtils

class LoadOrderDetailJob(private val viewModel: FormModel) {

    suspend fun run() {
        viewModel.startLogin()
        val currentTime = System.currentTimeMillis()
        // phone must be set; a null value throws here before any request is sent.
        val phone = viewModel.phone.value!!
        val timestampWindow = currentTime.toString()
        val sign = CoroutineUtils.md5(currentTime.toString() + viewModel.phone.value + "YOUR_CODE_SECRET")
        val response = viewModel.repository.api.verifyRegisterSmsCode(
            phone = phone,
            tim = timestampWindow,
            sign = sign
        )
        // Launched apart so the roughly 59-second countdown does not hold back
        // postSuccessWithMessage.
        CoroutineUtils.launch(viewModel.viewModelScope) {
            val countdownJob = CountdownJob(viewModel)
            countdownJob.run()
        }
        viewModel.postSuccessWithMessage(response)
    }
}
