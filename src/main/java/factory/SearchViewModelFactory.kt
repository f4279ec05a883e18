/*
 * Chooses the view model by the requested class. Only MaintenanceDeviceViewModel gets the device
 * view model; every other class falls through to MaintenanceViewModel.
 */
package factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.maintenance.MaintenanceDeviceViewModel
import app.maintenance.MaintenanceViewModel

/**
 * Builds the maintenance lists' view models: the device list (and its search) or the follow-up
 * list (and its search), whose first status tab comes from the "status" extra when given.
 */
class SearchViewModelFactory(private val host: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.getInstance(host).getRepository()
        return if (modelClass == MaintenanceDeviceViewModel::class.java) {
            MaintenanceDeviceViewModel(repository) as T
        } else {
            // getStringExtra returns null when "status" is absent, and that null is passed to
            // MaintenanceViewModel unchanged.
            MaintenanceViewModel(repository, host.intent.getStringExtra("status")) as T
        }
    }
}
