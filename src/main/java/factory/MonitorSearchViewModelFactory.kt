/*
 * Gives the monitor search screen its view model.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import com.dratavia.dolphin.ui.puyanmonitor.controller.MonitorCheckSearchActivity
import ui.monitor.MonitorViewModel

/** Builds the monitor search's MonitorViewModel, whatever modelClass is. */
class MonitorSearchViewModelFactory(private val activity: MonitorCheckSearchActivity) : ViewModelProvider.Factory {
    /**
     * Unlike the other factories, this one passes MonitorViewModel the whole AppContainer for the
     * activity rather than its repository. The cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        MonitorViewModel(AppContainer.getInstance(activity)) as T
}
