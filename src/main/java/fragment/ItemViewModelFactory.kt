/*
 * create ignores modelClass and returns a new ItemViewModel over the repository that AppContainer
 * holds for the host activity, cast to T unchecked.
 */
package fragment

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.viewmodel5.ItemViewModel

/** Builds the customer statistics view model. */
class ItemViewModelFactory(private val host: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ItemViewModel(AppContainer.getInstance(host).getRepository()) as T
}
