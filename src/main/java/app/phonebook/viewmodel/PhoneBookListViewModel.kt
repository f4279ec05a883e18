/*
 * Loads a company's address-book communities into phoneBooks, once at construction and again on
 * each loadPhoneBooks call, and holds the given routes in routeList.
 */
package app.phonebook.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean
import kotlinx.coroutines.launch

class PhoneBookListViewModel(
    val repository: DolphinRepository,
    val companyId: String?,
    val routes: List<PhoneRouteBean>
) : LoginViewModel() {
    /**
     * Starts as an empty list, so observers see a non-null value before the first load finishes.
     */
    val phoneBooks = MutableLiveData<List<PhoneBookListBean>>(emptyList())
    val routeList = MutableLiveData<List<PhoneRouteBean>>(routes)

    init {
        loadPhoneBooks()
    }

    fun loadPhoneBooks() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // A null companyId is sent as an empty string; a thrown request skips postEmptySuccess
            // and keeps the previous list.
            phoneBooks.value = repository.api.listAddressBookCommunity(companyId ?: "")
            postEmptySuccess()
        }
    }
}
