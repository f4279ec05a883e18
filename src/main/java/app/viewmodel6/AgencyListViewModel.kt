/*
 * Loads the full agency list from the repository API at construction and publishes it through
 * agencies, wrapping the call in startLoadingData and postEmptySuccess.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.vo.Agency

class AgencyListViewModel(
    val repository: DolphinRepository
) : LoginViewModel() {
    val agencies = MutableLiveData<List<Agency>>()

    /**
     * Placed after agencies so the field exists before loading writes to it.
     */
    init {
        loadAgencies()
    }

    fun loadAgencies() {

        CoroutineUtils.launch(viewModelScope, createExceptionHandler() + scope) {
            startLoadingData()
            agencies.value = repository.api.listAgencies()
            postEmptySuccess()
        }
    }
}
