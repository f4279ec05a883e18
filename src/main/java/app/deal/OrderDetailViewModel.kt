/*
 * Holds the state of one work order's detail screen as LiveData and loads it on construction:
 * first the first stored user, then the order detail. loadOrderDetail is the shared refresh step
 * that launchReceiveOrder and the action jobs call after each dealWorkOrder request. Each refresh
 * resets the ratings, the detail and the receive text from the server.
 */
package app.deal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.model.HandleStatus
import app.model.OrderAction
import app.repository.DolphinRepository
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.User
import com.dratavia.dolphin.vo.Deal
import com.dratavia.dolphin.vo.OrderDetail
import kotlinx.coroutines.launch

class OrderDetailViewModel(
    val repository: DolphinRepository,
    val orderId: String,
    val orderType: Int
) : LoginViewModel() {

    val orderDetail = MutableLiveData<OrderDetail>()
    val dealType = MutableLiveData<Int>()
    val user = MutableLiveData<User>()

    val receiveText = MutableLiveData<String?>()
    val evaluationText = MutableLiveData("")
    val serveQuality = MutableLiveData(0.0f)
    val serveSpeed = MutableLiveData(0.0f)

    val replyText = MutableLiveData("")

    val orderTypeClicked = MutableLiveData<Boolean>()

    init {
        loadData()
    }


    fun loadData() {
        // Errors during the initial load go to createExceptionHandler, while the receive action
        // uses createFallbackHandler.
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            user.value = repository.findFirstUser()
            loadOrderDetail(orderId)
            postEmptySuccess()
        }
    }


    /**
     * The request content is receiveText, which loadOrderDetail fills in from the deal status.
     */
    fun launchReceiveOrder(){
        viewModelScope.launch(createFallbackHandler() + scope){
            startLogin()
            repository.api.dealWorkOrder(
                Deal(
                dealType = OrderAction.ReceiveOrder.type,
                orderId = orderId,
                dealContext = receiveText.value)
            )
            loadOrderDetail(orderId)
            postSuccess()
        }
    }



    suspend fun loadOrderDetail(orderId: String) {
        repository.api.getWorkOrderDetail(orderId).apply {

            // A missing newOrderType is set to -1 on the fetched object before the object is
            // published.
            if (newOrderType == null) {
                newOrderType = -1
            }
            // The stored ratings are copied into the editable fields as Float, so 4 becomes 4.0f.
            this@OrderDetailViewModel.serveQuality.value = this.serveQuality.toFloat()
            this@OrderDetailViewModel.serveSpeed.value = this.serveSpeed.toFloat()
            orderDetail.value = this

            // Only the waiting-receive and waiting-handle statuses set receiveText. Any other
            // status leaves its earlier value in place.
            when (dealStatus) {
                HandleStatus.WaitingReceive.status -> {
                    receiveText.value = DolphinApplication.instance!!.getString(R.string.deal_order_receive)
                }
                HandleStatus.WaitingHandle.status -> {
                    receiveText.value = DolphinApplication.instance!!.getString(R.string.deal_order_start)
                }
            }

        }
    }


}
