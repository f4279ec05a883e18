/*
 * Loads one company's introduction by its id into detail. Loading starts in init, and loadDetail
 * can be called again to reload; each run goes through the LoginViewModel loading and success
 * helpers.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.CompanyDetail
import kotlinx.coroutines.launch

class CompanyDetailViewModel(private val repository: DolphinRepository,
                             private val companyId: String) : LoginViewModel(){

    val detail: MutableLiveData<CompanyDetail?> = MutableLiveData()

    init {
        loadDetail()
    }

    fun loadDetail() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            detail.value = repository.api.getCompanyIntro(companyId)
            postEmptySuccess()
        }
    }


}
