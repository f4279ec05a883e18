/*
 * Parses scanned JSON into a ScanResult on the IO dispatcher and compares its id with the current
 * inspection's deviceId. A match sets verified to true. A mismatch, a parse failure or a null
 * inspection shows the same toast and leaves verified unchanged.
 */
package inspection

import app.util.CoroutineUtils
import app.util.ToastHelper
import com.google.gson.Gson
import com.dratavia.dolphin.vo.ScanResult
import kotlinx.coroutines.Dispatchers

internal class ScanVerifier(
    private val viewModel: InspectionViewModel2,
    private val json: String
) {

    suspend fun verify() {
        try {
            val gson = Gson()
            val qr: ScanResult = CoroutineUtils.withContext(Dispatchers.IO) {
                gson.fromJson(json, ScanResult::class.java)
            }
            if (qr.id != viewModel.inspection!!.deviceId) {
                ToastHelper.show("不是当前设备，请重新确认")
                return
            }
            viewModel.verified.value = true
        } catch (error: Throwable) {
            ToastHelper.show("不是当前设备，请重新确认")
        }
    }
}
