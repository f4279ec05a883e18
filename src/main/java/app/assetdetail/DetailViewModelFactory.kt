/*
 * Builds an AssetDetailViewModel2 for the given activity, taking the repository from AppContainer
 * and the asset id and type from the launching intent's "id" and "assetNo" extras.
 */
package app.assetdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.AssetDetailViewModel2
import app.di.AppContainer

class DetailViewModelFactory(private val activity: android.app.Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val container = AppContainer.get(activity)
        // Both extras must be set on the intent, or creation throws NullPointerException.
        val id = activity.intent.getStringExtra("id")!!
        val assetNo = activity.intent.getStringExtra("assetNo")!!
        return AssetDetailViewModel2(
                container.getRepository(),
                assetId = id,
                assetType = assetNo
        ) as T
    }
}
