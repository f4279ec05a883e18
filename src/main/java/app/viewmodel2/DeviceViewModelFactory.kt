/*
 * Creates ScanViewModel from the host activity's intent extras, whatever class is requested; a
 * missing extra is passed as null.
 */
package app.viewmodel2

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import inspection.ScanViewModel

/**
 * Builds the scan screen's ScanViewModel from its intent: "pointId" (a patrol point to match) and
 * "id" (the device to match when no point is given).
 */
class DeviceViewModelFactory(private val host: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The extras are read when the provider first asks for the model.
        return ScanViewModel(host.intent.getStringExtra("pointId"), host.intent.getStringExtra("id")) as T
    }
}
