package app.fragment

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.viewmodel5.FloorViewModel

/**
 * The factory of the asset statistics view model.
 */
class AlarmAdapter(private val host: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FloorViewModel(AppContainer.getInstance(host).getRepository()) as T
}
