/*
 * Creates the order search view model from the container itself, whatever class is asked for.
 */
package app.assetdetail

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.InventoryViewModel
import app.di.AppContainer

/** Builds the stock-take order search's InventoryViewModel for AssetsInventorySearchActivity. */
class SearchViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes the whole container rather than its repository, since this view model takes the
        // container.
        return InventoryViewModel(AppContainer.getInstance(activity)) as T
    }
}
