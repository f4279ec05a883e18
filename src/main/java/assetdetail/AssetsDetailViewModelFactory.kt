package assetdetail

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.AssetsDetailViewModel
import app.di.AppContainer

/** Builds AssetsDetailViewModel for the asset in the launching intent's required "id" extra. */
class AssetsDetailViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AssetsDetailViewModel(
            AppContainer.getInstance(activity).getRepository(),
            activity.intent.getStringExtra("id")!!
        ) as T
    }
}
