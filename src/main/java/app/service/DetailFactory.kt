/*
 * Factory that ignores the requested class and always returns a DetailModel over the container's
 * API; the unchecked cast holds only when DetailModel is requested.
 */
package app.service

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.viewmodel4.DetailModel

/**
 * Builds the hotline page's view model on the app container's API.
 */
class DetailFactory(private val host: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DetailModel(AppContainer.getInstance(host).getApi()) as T
    }
}
