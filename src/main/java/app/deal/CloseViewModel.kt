/*
 * Holds the close form's state for one order, the typed reason and a finished flag, and keeps the
 * repository and order id for the close request.
 */
package app.deal

import androidx.lifecycle.MutableLiveData
import app.base2.LoginViewModel
import app.repository.DolphinRepository

/** 关闭工单: the reason typed on the close screen; finished is set once the close went through. */
class CloseViewModel(val repository: DolphinRepository, val orderId: String) : LoginViewModel() {
    val inputText = MutableLiveData<String>()
    val finished = MutableLiveData<Boolean>()
}
