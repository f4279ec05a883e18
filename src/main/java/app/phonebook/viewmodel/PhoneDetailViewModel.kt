/*
 * Loads the detail as soon as the model is built, in viewModelScope with the base scope and the
 * exception handler; refSingleData can also be called again to reload.
 */
package app.phonebook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.phonebook.model.PhoneUserDetailBean
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * A phone-book person's detail (getAddressBookDetail), loaded on creation and kept in the local
 * phone_book table by PhoneUserDetailLoader. editEvent asks the screen to call the person,
 * deleteEvent to text them.
 */
class PhoneDetailViewModel(val repository: DolphinRepository, val userId: String) : LoginViewModel() {
    val detail = MutableLiveData<PhoneUserDetailBean>()
    val resource: LiveData<Resource<String>> = dataResult
    val editEvent = MutableLiveData(false)
    val deleteEvent = MutableLiveData(false)

    init {
        viewModelScope.launch(createExceptionHandler() + scope) { refSingleData() }
    }

    /**
     * coroutineScope gives the loader a child scope, so the call returns only after every
     * coroutine the loader starts has finished, and a failure in any of them is rethrown here.
     */
    suspend fun refSingleData() = coroutineScope { PhoneUserDetailLoader(this, this@PhoneDetailViewModel).load() }
}
