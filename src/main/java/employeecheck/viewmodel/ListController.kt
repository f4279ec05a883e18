/*
 * Holds the role picker's LiveData. roles starts as an empty list, so observers get a list before
 * loading ends, and selectedRole starts with no value.
 */
package employeecheck.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.employeecheck.model.RoleBean
import kotlinx.coroutines.launch

/** The role picker's list (listRoles, loaded on creation) and the role chosen so far. */
class ListController(val repository: DolphinRepository) : LoginViewModel() {
    val roles = MutableLiveData<List<RoleBean>>(emptyList())
    val selectedRole = MutableLiveData<RoleBean?>()

    /**
     * Loading starts as soon as the controller is built, in viewModelScope, which is cancelled
     * when the view model is cleared.
     */
    init {
        viewModelScope.launch(createExceptionHandler() + scope) { RefreshSuspendLambda(this@ListController)() }
    }
}
