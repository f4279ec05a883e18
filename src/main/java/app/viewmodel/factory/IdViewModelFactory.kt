/*
 * Creates a MaintenanceDetailViewModel from the AppContainer's repository and the "id" string
 * extra, cast to whatever class the provider asks for.
 */
package app.viewmodel.factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.maintenance.MaintenanceDetailViewModel

class IdViewModelFactory(private val instance: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val appContainer = AppContainer.getInstance(instance)
        val repository = appContainer.getRepository()
        // Fails when the extra is absent.
        val id = instance.intent.getStringExtra("id")!!
        return MaintenanceDetailViewModel(repository, id) as T
    }
}
