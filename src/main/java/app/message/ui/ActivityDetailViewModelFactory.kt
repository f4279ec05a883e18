/*
 * Creates the ActivityDetailViewModel for ActivityDetailActivity from the shared repository and
 * the host's activityId, ignoring which modelClass was requested.
 */
package app.message.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel6.ActivityDetailViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.message.controller.ActivityDetailActivity

class ActivityDetailViewModelFactory(private val host: ActivityDetailActivity) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val appContainer = AppContainer.getInstance(host)
        val repository = appContainer.getRepository()
        // activityId must be assigned on the host before the ViewModel is first requested, or this
        // line throws.
        val activityId = host.activityId!!
        return ActivityDetailViewModel(
            repository,
            activityId
        ) as T
    }
}
