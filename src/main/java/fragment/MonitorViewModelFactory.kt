/*
 * create ignores modelClass and returns app.viewmodel5's MonitorViewModel over the host activity's
 * repository from AppContainer, cast to T unchecked.
 */
package fragment

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.viewmodel5.MonitorViewModel

/** Builds the live monitoring view model. */
class MonitorViewModelFactory(private val host: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MonitorViewModel(AppContainer.getInstance(host).getRepository()) as T
}
