/*
 * Builds an InspectionReportViewModel from the app container's repository and the host activity's
 * "id" intent extra, whatever class is requested. It throws if that extra is missing.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import inspection.InspectionReportViewModel

class IdViewModelFactory(private val host: android.app.Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        InspectionReportViewModel(
            AppContainer.getInstance(host).getRepository(),
            host.intent.getStringExtra("id")!!
        ) as T
}
