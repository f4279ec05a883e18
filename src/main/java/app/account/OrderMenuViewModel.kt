/*
 * Loads the order menu list once when the model is created, wrapping the request in the base
 * class's loading and success signals.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.ui.user.model.OrderMenuBean

class OrderMenuViewModel(

    private val repository: DolphinRepository

) : LoginViewModel() {

    /**
     * Starts as an empty list, so observers read a non-null list before the request returns.
     */
    val orderMenus = MutableLiveData<List<OrderMenuBean>>(listOf())

    init {
        loadOrderMenus()
    }

    fun loadOrderMenus() {
        CoroutineUtils.launch(
            scope = viewModelScope,
            coroutineContext = createExceptionHandler() + scope
        ) {
            startLoadingData()
            val result = repository.api.getOrderMenus()
            orderMenus.value = result
            postEmptySuccess()
        }
    }
}
