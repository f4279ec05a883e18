package app.assetdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.AssetsProcessViewModel
import app.di.AppContainer

class InventoryOperateViewModelFactory(
    private val holder: ActivityHost,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.forActivity(holder.activity).repository
        val orderId = holder.activity.intent.getStringExtra("id")!!
        // A missing "operateType" extra becomes 0. The "id" extra is required, and its absence
        // throws when the view model is built.
        val operateType = holder.activity.intent.getIntExtra("operateType", 0)
        return AssetsProcessViewModel(
            repository,
            orderId,
            operateType
        ) as T
    }

}
