package app.caltefen

import ai.alarm.viewmodel.CalteFenDetailViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import com.dratavia.dolphin.ui.caltefen.controller.CalteFenDetailActivity

class CalteFenViewModelFactory(private val host: CalteFenDetailActivity) :
    ViewModelProvider.Factory {

    /**
     * Builds CalteFenDetailViewModel whatever class is asked for. host.alarmId must be non-null at
     * first creation.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        val repository = AppContainer.getInstance(host).getRepository()
        return CalteFenDetailViewModel(repository, host.alarmId!!) as T
    }

}
