/*
 * Fetches one inventory order's detail by orderId as soon as the view model is built and exposes
 * it as LiveData, next to a filter and a submitted flag that the screen can observe.
 */
package app.assets.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.assets.model.AssetsFilterBean
import com.dratavia.dolphin.ui.assets.model.InventoryOrderDetail
import kotlinx.coroutines.launch

class AssetDetailViewModel(
        val repository: DolphinRepository,
        val orderId: String
) : LoginViewModel() {

    //工单明细信息
    val orderDetail = MutableLiveData<InventoryOrderDetail>()

    //查询盘点明细列表时查询参数
    val queryParams = MutableLiveData<HashMap<String, String>>(hashMapOf())

    val filter = MutableLiveData(AssetsFilterBean())

    val submitted = MutableLiveData(false)

    init {
        loadOrderDetail()
    }

    fun loadOrderDetail() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // queryParams starts as an empty map, so the load started from init sends only
            // orderId; entries added later take effect only on the next call.
            orderDetail.value = repository.api.getAssetCheckOrder(orderId, queryParams.value!!)
            postEmptySuccess()
        }
    }
}
