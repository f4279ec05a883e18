/*
 * Creates the view model with the app container's repository, whatever class is asked for.
 */
package app.assetdetail

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.AssetTreeViewModel
import app.di.AppContainer

/** Builds the new stock-take form's AssetTreeViewModel for CreateInventoryActivity. */
class DefaultViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a request for another class fails only where the result is
        // used.
        return AssetTreeViewModel(AppContainer.getInstance(activity).getRepository()) as T
    }
}
