package app.account

import androidx.lifecycle.viewModelScope
import app.util.Md5EncipherUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val CODE_SECRET = "YOUR_CODE_SECRET"

suspend  fun requestCode(viewModel: ForgetPasswordViewModel){
    viewModel.startLoading()
    val data = withContext(Dispatchers.IO) {
        val timestamp =System.currentTimeMillis()

        val repository = viewModel.repository
        val data =repository
            .api.requestCode(
            username = viewModel.phone.value!!,
            timestamp = timestamp.toString(),
            sign = Md5EncipherUtil.md5(timestamp.toString()+viewModel.phone.value+ CODE_SECRET))
        data
    }
    // The countdown starts only after the request returns and runs in the view model's scope, so
    // it outlives this call.
    viewModel.viewModelScope.launch {
        countdown(viewModel)

    }
    viewModel.showMessage(data)
}
