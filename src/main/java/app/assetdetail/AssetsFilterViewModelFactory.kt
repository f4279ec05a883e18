/*
 * Builds the view model for the asset filter screen from the activity's repository and the
 * "filter" parcelable extra in its intent.
 */
package app.assetdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.assets.viewmodel.AssetsFilterViewModel
import com.dratavia.dolphin.ui.assets.model.AssetsFilterBean

class AssetsFilterViewModelFactory(
    private val holder: android.app.Activity,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and an AssetsFilterViewModel is always returned through an unchecked
     * cast. An intent without a "filter" extra makes the !! throw.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.forActivity(holder).getRepository()
        val assetsFilter = holder.intent.getParcelableExtra<AssetsFilterBean>("filter")!!
        return AssetsFilterViewModel(
            repository,
            assetsFilter
        ) as T
    }

}
