/*
 * Gives the monitor check list screen its view model, built over the repository that AppContainer
 * holds for the activity.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import com.dratavia.dolphin.ui.puyanmonitor.controller.MonitorCheckActivity
import ui.monitor.SearchViewModel

/** Builds the monitor list's SearchViewModel, whatever modelClass is. */
class MonitorCheckViewModelFactory(private val activity: MonitorCheckActivity) : ViewModelProvider.Factory {
    /**
     * The suppression covers the cast of the new SearchViewModel to T, which the compiler cannot
     * check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        SearchViewModel(AppContainer.getInstance(activity).getRepository()) as T
}
