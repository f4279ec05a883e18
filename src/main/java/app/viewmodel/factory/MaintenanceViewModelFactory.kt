/*
 * Creates a MaintenanceFollowUpViewModel from the AppContainer's repository and the Maintenance
 * parcel under the "maintenance" intent extra, cast unchecked to the requested class.
 */
package app.viewmodel.factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.maintenance.MaintenanceFollowUpViewModel
import com.dratavia.dolphin.vo.Maintenance

class MaintenanceViewModelFactory(private val instance: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appContainer = AppContainer.getInstance(instance)
        val repository = appContainer.getRepository()
        // A missing extra throws a NullPointerException here, inside create.
        val mainData = instance.intent.getParcelableExtra<Maintenance>("maintenance")!!
        return MaintenanceFollowUpViewModel(repository, mainData) as T
    }
}
