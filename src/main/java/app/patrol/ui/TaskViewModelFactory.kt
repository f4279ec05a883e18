/*
 * Creates RouteDetailViewModel for RouteDetailActivity from the app repository and the activity's
 * id, whatever class is requested.
 */
package app.patrol.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.viewmodel.RouteDetailViewModel

/**
 * 用于传递数据
 */
class TaskViewModelFactory(private val owner: com.dratavia.dolphin.ui.patrol.controller.RouteDetailActivity) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored. owner.id must be set, or this throws
     * NullPointerException.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val act = owner
        // The repository is looked up through AppContainer for this activity when the view model
        // is created, not when the factory is built.
        val dataSource = AppContainer.getInstance(act).getRepository()

        @Suppress("UNCHECKED_CAST")
        return RouteDetailViewModel(
            dataSource, owner.id!!) as T
    }
}
