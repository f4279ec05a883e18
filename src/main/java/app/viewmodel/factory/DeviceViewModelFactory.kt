/*
 * Creates a MaintenanceDeviceViewModel2 from the AppContainer's repository and the
 * MaintenanceDevice parcel stored under the "device" intent extra, whatever model class is
 * requested.
 */
package app.viewmodel.factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.maintenance.MaintenanceDeviceViewModel2
import com.dratavia.dolphin.vo.MaintenanceDevice

class DeviceViewModelFactory(private val instance: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appContainer = AppContainer.getInstance(instance)
        val repository = appContainer.getRepository()
        // Throws if the activity was started without this extra.
        val device = instance.intent.getParcelableExtra<MaintenanceDevice>("device")!!
        return MaintenanceDeviceViewModel2(repository, device) as T
    }
}
