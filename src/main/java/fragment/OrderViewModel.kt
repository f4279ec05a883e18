/*
 * Acts as a ViewModelProvider.Factory: create ignores modelClass and returns a new
 * RoomDetailViewModel over the host's repository.
 */
package fragment

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.viewmodel5.RoomDetailViewModel

/**
 * Builds the room detail view model for the room id in the screen's "id" extra.
 */
class OrderViewModel(private val host: Activity) : ViewModelProvider.Factory {
    /**
     * The !! throws when the "id" extra is absent, so the screen must be started with it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RoomDetailViewModel(AppContainer.getInstance(host).getRepository(), host.intent.getStringExtra("id")!!) as T
}
