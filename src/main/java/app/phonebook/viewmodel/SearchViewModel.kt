/*
 * Loads recent contacts on demand rather than at construction: each loadRecentContacts call
 * launches a new coroutine whose result replaces the list. The list starts empty, so observers
 * first receive an empty list.
 */
package app.phonebook.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.repository.FetchUserById
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The phone book's start page: the contacts the local user opened lately, read from the Room
 * table phone_book (newest first).
 */
class SearchViewModel(val repository: DolphinRepository) : LoginViewModel() {
    val recentContacts = MutableLiveData<List<PhoneBookListBean>>(emptyList())

    fun loadRecentContacts() {
        viewModelScope.launch(createFallbackHandler() + scope) {
            @Suppress("UNCHECKED_CAST")
            recentContacts.value = withContext(Dispatchers.IO) {
                // The query runs on the IO dispatcher; its result is cast unchecked to the contact
                // list type.
                FetchUserById(this, repository)() as List<PhoneBookListBean>
            }
        }
    }
}
