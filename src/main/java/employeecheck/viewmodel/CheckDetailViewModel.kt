/*
 * Loads the audit detail for checkKey into detail as soon as the view model is built, and lets the
 * user submit a status for it. submitCheck sends the status to the audit API, posts
 * CheckSubmittedEvent on the EventBus, reloads the detail and then reports success with the API
 * result.
 */
package employeecheck.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.employeecheck.model.CheckBean
import com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckDetailBean
import event.CheckSubmittedEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

abstract class CheckDetailViewModel(val repository: DolphinRepository, val checkKey: String) :
    LoginViewModel() {
    val detail = MutableLiveData<EmployeeCheckDetailBean>()
    suspend fun loadDetail() {
        detail.value = repository.api.getCompanyAuditAccountDetail(checkKey)
    }

    open fun submitCheck(status: Int) {
        // Failures in a submit go to createFallbackHandler, while the first load in initLoad uses
        // createExceptionHandler.
        viewModelScope.launch(createFallbackHandler() + scope) {
            startLogin()
            val result = repository.api.companyAuditAccount(
                id = this@CheckDetailViewModel.checkKey,
                status = status.toString(),
                checkBean = CheckBean()
            )
            EventBus.getDefault().post(CheckSubmittedEvent())
            // The detail is reloaded after the submit so the view shows the status the server now
            // holds.
            loadDetail()
            postSuccessWithMessage(result)
        }
    }

    init {
        initLoad()
    }

    fun initLoad() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            loadDetail()
            postEmptySuccess()
        }
    }
}
