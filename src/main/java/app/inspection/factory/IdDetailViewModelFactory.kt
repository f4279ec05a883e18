/*
 * Builds a ReportViewModel from the app repository and the host intent's "id" extra; the unchecked
 * cast suits only callers asking for ReportViewModel.
 */
package app.inspection.factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.inspection.viewmodel.ReportViewModel

class IdDetailViewModelFactory(
    private val host: Activity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val appComponent = AppContainer.getInstance(host)
        // A missing "id" extra makes the !! throw inside create.
        val id = host.intent.getStringExtra("id")!!
        return ReportViewModel(appComponent.getRepository(), id) as T
    }
}
