/*
 * Creates the register's view model with the container's repository, whatever class is asked for.
 */
package app.assetdetail

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.FilterViewModel
import app.di.AppContainer

/** Builds the asset register's FilterViewModel for AssetsManageActivity. */
class LazyViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a request for another class fails only where the result is
        // used.
        return FilterViewModel(AppContainer.getInstance(activity).getRepository()) as T
    }
}
