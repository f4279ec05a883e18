package app.ui

import android.graphics.Bitmap
import app.util.CoroutineUtils
import app.util.DisplayFormatUtils
import com.dratavia.dolphin.ui.visitor.controller.CodeActivity

class QrCodeCallback(private val handler: CodeActivity) : j2.g<Bitmap>() {

  /**
   * Runs with the loaded logo bitmap, the thumbnail of the shared pass. qrCodeInfo must be non-null by now or the !! throws.
   */
  override fun b(resource: Bitmap, transition: k2.d_2<in Bitmap>?) {
    val activity = handler
    CoroutineUtils.shareBitmap(
      activity, activity.viewModel.qrCodeInfo.value!!.qrUrl, "访客通行邀请",
      DisplayFormatUtils.formatSalutation(handler.viewModel.qrCodeInfo.value!!.visitorName, handler.viewModel.qrCodeInfo.value!!.gender) + "，欢迎使用访客出入通行码", resource, 0
    )
  }
}
