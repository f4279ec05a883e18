/*
 * Holds the company-info form's state as LiveData that the form's bindings and submit code read
 * and write. On creation it loads the real name off the main thread and sets nameError when that
 * name is empty.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.repository.GetRealName
import com.dratavia.dolphin.ui.user.model.CompanyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompanyInfoViewModel constructor(val repository: DolphinRepository) : LoginViewModel() {

    /**
     * Must be set before BindCompanySubmit runs, because it reads this value with a non-null
     * assertion.
     */
    val company = MutableLiveData<CompanyBean>()

    val name = MutableLiveData("")

    val companyId = MutableLiveData("")

    val nameSaved = MutableLiveData(false)
    val addressSaved = MutableLiveData(false)
    val nameError = MutableLiveData(false)

    val address = MutableLiveData("")

    /**
     * BindCompanySubmit sends this value as floorId.
     */
    val phone = MutableLiveData("")

    /** Set by the company row: opens the company search. */
    val loaded = MutableLiveData(false)

    /** The chosen photo's path: the form's binding shows it, clears it and checks it under companyId. */
    val photoPath = companyId

    init {
        viewModelScope.launch {
            name.value = withContext(Dispatchers.IO) { GetRealName(this, repository)() }
            // A null or blank name, such as "  ", sets nameError to true.
            nameError.value = name.value == null || name.value!!.isBlank()
        }
    }

    var phoneSaved = MutableLiveData(false)
    var nameValid = MutableLiveData(false)
    var loadingCompany = MutableLiveData(false)
}
