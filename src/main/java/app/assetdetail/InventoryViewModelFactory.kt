/*
 * Creates the order list's view model with the container's repository, whatever class is
 * requested.
 */
package app.assetdetail

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.InventoryRefreshViewModel
import app.di.AppContainer

/** Builds the stock-take order list's InventoryRefreshViewModel for AssetsInventoryActivity. */
class InventoryViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so asking this factory for any other class fails only where the
        // result is used.
        return InventoryRefreshViewModel(AppContainer.getInstance(activity).getRepository()) as T
    }
}
