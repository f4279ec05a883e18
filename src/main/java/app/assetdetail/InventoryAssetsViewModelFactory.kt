package app.assetdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.AssetsViewModel
import app.di.AppContainer

class InventoryAssetsViewModelFactory(
    private val holder: ActivityHolder,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted. An AssetsViewModel is always built from the intent's required
     * "id" extra.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.forActivity(holder.activity).repository
        val orderId = holder.activity.intent.getStringExtra("id")!!
        return AssetsViewModel(
            repository,
            orderId,
        ) as T
    }

}
