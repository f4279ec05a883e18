/*
 * Builds the asset detail view model for one order from the repository and the "id" intent extra.
 */
package app.assetdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.AssetDetailViewModel
import app.di.AppContainer

class InventoryOrderViewModelFactory(
    private val holder: android.app.Activity,
) : ViewModelProvider.Factory {
    /**
     * Always returns an AssetDetailViewModel whatever modelClass is, and throws if "id" is absent.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.forActivity(holder).getRepository()
        val orderId = holder.intent.getStringExtra("id")!!
        return AssetDetailViewModel(
            repository,
            orderId
        ) as T
    }

}
