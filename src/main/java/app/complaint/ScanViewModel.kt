/*
 * Decodes the scanned QR text as JSON into a ScanResult as soon as the view model is built. It
 * then looks up the device by that id and publishes the device through deviceInfo. Only a device
 * that is not already recorded posts success and sets recordSaved.
 */
package app.complaint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.google.gson.Gson
import com.dratavia.dolphin.vo.DeviceInfo
import com.dratavia.dolphin.vo.ScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanViewModel(val repository: DolphinRepository, val qrContent: String) : LoginViewModel() {
    val deviceInfo = MutableLiveData<DeviceInfo>()
    val recordSaved = MutableLiveData<Boolean>()
    init {
        viewModelScope.launch {
            try {
                val gson = Gson()
                val s = withContext(Dispatchers.IO){
                    gson.fromJson(qrContent, ScanResult::class.java)
                }
                // JSON without an id gets the same message as content that cannot be parsed.
                if(s.id == null) {
                    postSuccessWithMessage("App无法处理此二维码")
                    return@launch
                }
                deviceInfo.value = repository.api.getDeviceInfo(s.id!!)
                if(deviceInfo.value!!.isRecord) {
                    postSuccessWithMessage("30分钟内已经报修啦~")
                    return@launch
                }
                postSuccess()
                recordSaved.value = true
            } catch (e: Throwable) {
                postSuccessWithMessage("App无法处理此二维码")
            }
        }
    }
}
