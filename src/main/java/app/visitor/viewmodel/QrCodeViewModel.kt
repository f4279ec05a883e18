/*
 * Turns the given content into a QR code bitmap once, when the view model is created. The launch
 * in viewModelScope builds the image on Dispatchers.IO and assigns it to bitmap when it returns.
 * bitmap stays empty until then, and clearing the view model cancels the work.
 */
package app.visitor.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.DolphinRepository
import app.repository.GenerateQrCode
import app.util.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 根据内容生成二维码图片
 */
class QrCodeViewModel(
        val repository: DolphinRepository,
        content: String
) : ViewModel() {
    val bitmap = MutableLiveData<Bitmap>()

    init {
        viewModelScope.launch {
            bitmap.value = CoroutineUtils.withContext(Dispatchers.IO) {
                    GenerateQrCode(
                            this,
                            content,
                            CoroutineUtils.dp(400f).roundToInt()
                    )()
            }
        }
    }
}
