/*
 * Keeps the company list for binding, fetched through repository.api.listBindCompanies when the
 * view model is built and again on demand; both loaders run in viewModelScope under the base
 * class's exception handler, setting companies before postEmptySuccess.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.ui.user.model.BindCompanyListBean

class BindCompanyViewModel(
    val repository: DolphinRepository
) : LoginViewModel() {

    val companies = MutableLiveData<List<BindCompanyListBean>>(emptyList())
    val loading = MutableLiveData(false)

    init {
        loadCompanies()
    }

    val submitted = MutableLiveData(false)

    fun loadCompanies() {
        CoroutineUtils.launch(viewModelScope, createExceptionHandler() + scope) {
            startLoadingData()
            companies.value = repository.api.listBindCompanies()
            postEmptySuccess()
        }
    }

    fun reloadCompanies() {
        CoroutineUtils.launch(viewModelScope, createExceptionHandler() + scope) {
            // Differs from loadCompanies only in this start call, startLoadingResult instead of
            // startLoadingData.
            startLoadingResult()
            companies.value = repository.api.listBindCompanies()
            postEmptySuccess()
        }
    }
}
