/*
 * Holds the department list and phone routes for one departmentId, and starts fetching the
 * departments as soon as the view model is constructed.
 */
package app.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.main.model.DepartmentBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean
import kotlinx.coroutines.launch

class PhoneBookViewModel(
    val repository: DolphinRepository,
    val departmentId: String,
    val phoneRoutes: List<PhoneRouteBean>
) : LoginViewModel() {

    val departments = MutableLiveData<List<DepartmentBean>>(emptyList())
    val phoneRouteList = MutableLiveData(phoneRoutes)

    init {
        loadData()
    }

    fun loadData() {
        // Runs in viewModelScope, so the fetch is cancelled with the view model; thrown errors go
        // to the handler from createExceptionHandler.
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            departments.value = repository.api.listDepartments(departmentId)
            // Reached only when the fetch returns; a thrown error goes to the exception handler
            // instead.
            postEmptySuccess()
        }
    }
}
