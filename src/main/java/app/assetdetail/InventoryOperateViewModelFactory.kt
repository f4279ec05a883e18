/*
 * Builds the deal view model from the repository, the order id and the operation type found in the
 * activity's intent.
 */
package app.assetdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.DealViewModel
import app.di.AppContainer

class InventoryOperateViewModelFactory(
    private val holder: android.app.Activity,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.forActivity(holder).getRepository()
        val orderId = holder.intent.getStringExtra("id")!!
        // An intent without "operateType" falls back to 0, while a missing "id" throws on the !!
        // above.
        val operateType = holder.intent.getIntExtra("operateType", 0)
        return DealViewModel(
            repository,
            orderId,
            operateType
        ) as T
    }

}
