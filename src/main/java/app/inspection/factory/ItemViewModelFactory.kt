/*
 * Builds an InspectionDetailViewModel2 from the app repository and the host intent's "id" extra,
 * ignoring modelClass and casting the result unchecked.
 */
package app.inspection.factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.inspection.viewmodel.InspectionDetailViewModel2

/**
 *@description ItemViewModel的构造工厂
 */
class ItemViewModelFactory(private val host: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val appComponent = AppContainer.getInstance(host)
        // This reads "id", not "detailId" as DetailViewModelFactory does; a missing extra throws
        // here.
        val eventId = host.intent.getStringExtra("id")!!
        return InspectionDetailViewModel2(
            appComponent.getRepository(),
            eventId
        ) as T
    }
}
