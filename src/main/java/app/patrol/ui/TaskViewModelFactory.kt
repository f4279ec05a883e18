package app.patrol.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.viewmodel.RouteDetailViewModel

/**
 * 用于传递数据
 */
class TaskViewModelFactory(private val owner: ActivityHost) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored. owner.activity.routeId must be set, or this throws
     * NullPointerException.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val act = owner.activity
        val dataSource = AppContainer.getInstance(act).repository

        @Suppress("UNCHECKED_CAST")
        return RouteDetailViewModel(
            dataSource, owner.activity.routeId!!) as T
    }
}
