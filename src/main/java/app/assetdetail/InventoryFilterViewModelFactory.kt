/*
 * Builds the inventory list view model from the repository, the "id" extra and the "filter"
 * parcelable extra of the activity's intent.
 */
package app.assetdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.InventoryListViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.assets.model.AssetsFilterBean

class InventoryFilterViewModelFactory(
    private val holder: android.app.Activity,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored. Both extras are required, and a missing one makes its !! throw before
     * the view model is created.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.forActivity(holder).getRepository()
        val id = holder.intent.getStringExtra("id")!!
        val assetsFilter = holder.intent.getParcelableExtra<AssetsFilterBean>("filter")!!
        return InventoryListViewModel(repository, id, assetsFilter) as T
    }

}
