package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import com.dratavia.dolphin.ui.inspection.controller.InspectionDetailActivity
import inspection.InspectionViewModel

class ContextViewModelFactory(private val host: InspectionDetailActivity) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds InspectionViewModel; throws if the activity's
     * id is null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = InspectionViewModel(
        AppContainer.getInstance(host).getRepository(),
        host.id!!,
        host.flag
    ) as T
}
