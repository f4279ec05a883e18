/*
 * Fetches the list of service types when constructed and publishes it through serviceTypes;
 * loadServiceTypes can be called again to refresh, launching a new coroutine in viewModelScope
 * each time.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.vo.ServiceType

internal class ServiceTypeViewModel(
    val repository: DolphinRepository
) : LoginViewModel() {
    val serviceTypes = MutableLiveData<List<ServiceType>>()

    val loading = MutableLiveData<Boolean>()

    init {
        loadServiceTypes()
    }

    fun loadServiceTypes() {
        CoroutineUtils.launch(viewModelScope, createExceptionHandler() + scope) {
            startLoadingData()
            // Assigning value directly requires the main thread.
            serviceTypes.value = repository.api.listServiceTypes()
            postEmptySuccess()
        }
    }
}
