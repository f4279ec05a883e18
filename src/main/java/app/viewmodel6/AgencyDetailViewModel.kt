/*
 * Fetches one agency's detail by agencyId when constructed and exposes it as LiveData; loadAgency
 * can be called again to refetch, each call launching a new coroutine in viewModelScope.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.vo.AgencyDetail

internal class AgencyDetailViewModel(
    val repository: DolphinRepository,
    val agencyId: String
) : LoginViewModel() {
    val agencyDetail = MutableLiveData<AgencyDetail>()

    /**
     * Runs after agencyDetail is created, so the first fetch has a field to write to.
     */
    init {
        loadAgency()
    }

    fun loadAgency() {
        CoroutineUtils.launch(viewModelScope, createExceptionHandler() + scope) {
            startLoadingData()
            agencyDetail.value = repository.api.getAgencyDetail(agencyId)
            postEmptySuccess()
        }
    }
}
