package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.maintenance.MaintenanceActivity
import app.maintenance.MaintenanceFollowUpViewModel
import com.dratavia.dolphin.vo.Maintenance

class MaintenanceViewModelFactory(private val instance: MaintenanceActivity) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored: a MaintenanceFollowUpViewModel is always built and cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appContainer = AppContainer.getInstance(instance)
        val repository = appContainer.repository
        // The launching intent must carry a "maintenance" extra; without it the !! throws while
        // the ViewModel is being created.
        val mainData = instance.intent.getParcelableExtra<Maintenance>("maintenance")!!
        return MaintenanceFollowUpViewModel(repository, mainData) as T
    }
}
