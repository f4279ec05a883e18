/*
 * Builds an InspectionDetailViewModel from the host Activity's repository and the "detailId"
 * intent extra, ignoring modelClass and casting the result unchecked.
 */
package app.inspection.factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.inspection.viewmodel.InspectionDetailViewModel

/**
 *@description ViewModel的构造工厂
 */
class DetailViewModelFactory(private val host: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val appComponent = AppContainer.getInstance(host)
        // The extra is required; the !! throws if the intent lacks it.
        val eventId = host.intent.getStringExtra("detailId")!!
        return InspectionDetailViewModel(
            appComponent.getRepository(),
            eventId
        ) as T
    }

}
