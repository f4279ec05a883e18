package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import inspection.InspectionViewModel

class ContextViewModelFactory(private val host: PointRecordHolder) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds InspectionViewModel; throws if the activity's
     * inspectionId is null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = InspectionViewModel(
        AppContainer.getInstance(host.activity).repository,
        host.activity.inspectionId!!,
        host.activity.recordType
    ) as T
}
