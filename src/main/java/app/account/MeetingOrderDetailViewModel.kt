/*
 * Holds one meeting-room order's detail, fetching it as soon as the model is built and offering
 * cancellation through OrderActionJob, which reports via the base LoginViewModel calls.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.ui.user.model.MeetingOrderDetailBean

class MeetingOrderDetailViewModel(
    val repository: DolphinRepository,
    val orderId: String
) : LoginViewModel() {

    val orderDetail = MutableLiveData<MeetingOrderDetailBean>()
    val orderStatus = MutableLiveData<String>()

    /**
     * Runs once per instance, so orderId must already identify the order when the model is
     * constructed.
     */
    init {
        loadOrderDetail()
    }

    fun loadOrderDetail() {
        CoroutineUtils.launch(
            scope = viewModelScope,
            coroutineContext = createExceptionHandler() + scope
        ) {
            startLoadingData()
            val result = repository.api.getMeetingOrderDetail(orderId)
            orderDetail.value = result
            // Reached only if the request returns; a thrown error skips this and orderDetail keeps
            // its old value.
            postEmptySuccess()
        }
    }

    /** Cancels this meeting room order; the result message reaches loginResult. */
    fun cancelOrder() {
        CoroutineUtils.launch(viewModelScope, createFallbackHandler() + scope) {
            OrderActionJob(this@MeetingOrderDetailViewModel).run()
        }
    }
}
