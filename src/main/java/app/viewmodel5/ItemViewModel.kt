/*
 * Fetches four lists at once when created and publishes each to its own LiveData, between the base
 * class's loading and success calls. The awaits follow a fixed order, so each field is set only
 * after every earlier result has arrived.
 */
package app.viewmodel5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.ItemInfo
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ItemViewModel(val repository: DolphinRepository) : LoginViewModel() {

    val pendingItems = MutableLiveData<List<ItemInfo>>()
    val doneItems = MutableLiveData<List<ItemInfo>>()
    /**
     * Unlike the other three fields, this holds a PagingList rather than a plain List.
     */
    val pagedItems = MutableLiveData<PagingList<ItemInfo>>()
    val archivedItems = MutableLiveData<List<ItemInfo>>()

    init {
        loadItems()
    }

    fun loadItems() {
        val context = createExceptionHandler() + scope
        viewModelScope.launch(context) {
            startLoadingData()
            // The four requests are started together and awaited in order
            val pusFetchPending = async { repository.api.getCustomerInfo() }
            val pusFetchDone = async { repository.api.listCustomerEmployees() }
            val pusFetchPaged = async { repository.api.listIndustryTypes() }
            val pusFetchArchived = async { repository.api.listServerNeeds() }

            // If an earlier await throws, the fields after it are not set in this run and keep
            // their previous values.
            pendingItems.value = pusFetchPending.await()
            doneItems.value = pusFetchDone.await()
            pagedItems.value = pusFetchPaged.await()
            archivedItems.value = pusFetchArchived.await()

            // This is reached only after all four awaits have returned.
            postEmptySuccess()
        }
    }
}
