/*
 * Holds the feedback form's state for one order: the text, the agreed choice and a finished flag,
 * each empty until set.
 */
package app.deal

import androidx.lifecycle.MutableLiveData
import app.base2.LoginViewModel
import app.repository.DolphinRepository

/** 工单反馈: the feedback text and the agreed choice; finished is set once it was sent. */
class FeedbackViewModel(val repository: DolphinRepository, val orderId: String) : LoginViewModel() {
    val content = MutableLiveData<String>()
    val agreed = MutableLiveData<Boolean>()
    val finished = MutableLiveData<Boolean>()
}
