/*
 * Builds the inventory assets view model from the activity's repository and the order id in the
 * "id" intent extra.
 */
package app.assetdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.AssetsViewModel
import app.di.AppContainer

class InventoryAssetsViewModelFactory(
    private val holder: android.app.Activity,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked, and a missing "id" extra makes the !! throw.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.forActivity(holder).getRepository()
        val orderId = holder.intent.getStringExtra("id")!!
        return AssetsViewModel(
            repository,
            orderId,
        ) as T
    }

}
