/*
 * Exposes the first stored user's current company name as LiveData, read once in a coroutine
 * launched at construction.
 */
package app.phonebook.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import kotlinx.coroutines.launch

class CompanyNameViewModel(
    val repository: DolphinRepository
) : LoginViewModel() {
    val companyNameLive = MutableLiveData<String?>()

    init {
        viewModelScope.launch(createFallbackHandler() + scope) {
            val user = repository.findFirstUser()
            // A missing user or company leaves companyNameLive null.
            companyNameLive.value = user?.currentCompany?.companyName
        }
    }
}
