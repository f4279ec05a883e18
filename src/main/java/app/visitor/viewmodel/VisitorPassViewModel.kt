/*
 * Shows a visitor pass. At creation, loadData runs one coroutine that marks loading and sets the
 * title from the first stored user's current community. It then fetches QR code info for passId,
 * renders its qrCode string into a bitmap, and posts an empty success. The steps run in sequence,
 * so a failure in any of them, such as a missing community, skips the rest and goes to the handler
 * from createExceptionHandler.
 */
package app.visitor.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.repository.GenerateQrCode
import app.util.CoroutineUtils
import com.dratavia.dolphin.ui.visitor.model.QRCodeInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 访客通行证
 */
class VisitorPassViewModel(
        val repository: DolphinRepository,
        val passId: String
) : LoginViewModel() {
    //标题
    val title = MutableLiveData("")

    //二维码
    val qrCodeBitmap = MutableLiveData<Bitmap>()

    //二维码的数据
    val qrCodeInfo = MutableLiveData<QRCodeInfoBean>()

    val isLoading = MutableLiveData(false)
    val hasError = MutableLiveData(false)

    init {
        loadData()
    }

    suspend fun loadQrCode() {
        qrCodeInfo.value = repository.api.getQrCodeInfo(passId)
        // When qrCode is null or empty, no bitmap is generated and qrCodeBitmap keeps its earlier
        // value.
        qrCodeInfo.value!!.qrCode?.apply {
            if (isNotEmpty()) {
                val content = this
                qrCodeBitmap.value = CoroutineUtils.withContext(Dispatchers.IO) {
                        GenerateQrCode(this, content, CoroutineUtils.dp(400F).roundToInt())()
                }
            }
        }
    }

    //加载页面标题
    suspend fun loadCommunityTitle() {
        val currentCommunity = repository.findFirstUser()?.currentCommunity
        title.value = "${currentCommunity!!.communityName}访客通行证"
    }

    fun loadData() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            loadCommunityTitle()
            loadQrCode()
            postEmptySuccess()
        }
    }
}
