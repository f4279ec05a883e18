/*
 * Creates the asset search view model from the container and the launching intent, whatever class
 * is requested.
 */
package app.assetdetail

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.ManageListViewModel
import app.di.AppContainer

/**
 * Builds the asset search's ManageListViewModel for AssetsManageSearchActivity, with the filter
 * JSON the register passed in the "filter" extra (absent means no filter).
 */
class SearchViewModelFactory2(private val activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The extra is read when the model is created; getStringExtra gives null if the register
        // passed none.
        return ManageListViewModel(AppContainer.getInstance(activity), activity.intent.getStringExtra("filter")) as T
    }
}
