/*
 * Fetches the policy types on construction and exposes the result through types; calling
 * loadPolicyTypes again fetches them again.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.base2.LoginViewModel
import app.repository.DolphinRepository

import com.dratavia.dolphin.vo.PolicyType

import kotlinx.coroutines.launch

class PolicyTypeViewModel(private val repository: DolphinRepository) : LoginViewModel() {

    val types: MutableLiveData<PolicyType> = MutableLiveData()

    /**
     * Unlike in the detail models, this flag starts with no value.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    init {
        loadPolicyTypes()
    }

    fun loadPolicyTypes() {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()

            // A thrown error skips postEmptySuccess and leaves types unchanged.
            types.value = repository.api.getPolicyType()

            postEmptySuccess()
        }
    }
}
