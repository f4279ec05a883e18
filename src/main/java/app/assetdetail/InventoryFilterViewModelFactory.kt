package app.assetdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.InventoryListViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.assets.model.AssetsFilterBean

class InventoryFilterViewModelFactory(
    private val holder: AssetsActivityHolder,
) : ViewModelProvider.Factory {
    /**
     * The "id" string and the "filter" AssetsFilterBean extras are both required. If either is
     * missing, creation throws through the !!.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.forActivity(holder.activity).repository
        val id = holder.activity.intent.getStringExtra("id")!!
        val assetsFilter = holder.activity.intent.getParcelableExtra<AssetsFilterBean>("filter")!!
        return InventoryListViewModel(repository, id, assetsFilter) as T
    }

}
