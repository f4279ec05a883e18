/*
 * Holds one policy's detail, starts fetching it on construction, and keeps the loading flag that
 * PolicyDetailRefresh toggles.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.base2.LoginViewModel
import app.repository.DolphinRepository

import com.dratavia.dolphin.vo.PolicyDetail

import kotlinx.coroutines.launch

class PolicyDetailViewModel(val repository: DolphinRepository, val policyId: String) : LoginViewModel() {
    val loading = MutableLiveData(true)
    val collecting: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays null until the first fetch completes, and PolicyDetailRefresh needs it set.
     */
    val detail: MutableLiveData<PolicyDetail> = MutableLiveData()

    init {
        loadDetail()
    }

    fun loadDetail() {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()

            // postEmptySuccess runs only after this request returns; if the request throws, it is
            // skipped and detail keeps its previous value.
            detail.value = repository.api.getPolicyDetail(policyId)

            postEmptySuccess()
        }
    }
}
