/*
 * Holds one service's detail, which is fetched on construction; ServiceDetailRefresh reads and
 * replaces it, so it is null until the first fetch finishes.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.base2.LoginViewModel
import app.repository.DolphinRepository

import com.dratavia.dolphin.vo.ServiceDetail

import kotlinx.coroutines.launch

class ServiceDetailViewModel(val repository: DolphinRepository, val serviceId: String) : LoginViewModel() {

    val detail = MutableLiveData<ServiceDetail>()

    val loading = MutableLiveData(true)
    val collecting = MutableLiveData<Boolean>()

    init {
        loadDetail()
    }

    fun loadDetail() {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()

            // postEmptySuccess runs only if this request returns; a thrown error skips it.
            detail.value = repository.api.getServiceDetail(serviceId)

            postEmptySuccess()
        }
    }
}
