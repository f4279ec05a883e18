/*
 * Base view model for user screens that holds LiveData for loading, permission, communities and
 * user info, which the menu coroutines fill.
 */
package app.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.CommunityBean
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.launch

abstract class UserViewModel constructor(
    val repository: DolphinRepository
) : LoginViewModel() {

    val isLoading = MutableLiveData(false)
    val permissionGranted = MutableLiveData(false)

    val communities = MutableLiveData<List<CommunityBean>>(emptyList())
    val userInfo = MutableLiveData<User>()

    val noPermission = MutableLiveData(false)

    var isSubmitting = MutableLiveData(false)

    /**
     * Construction starts two coroutines, both under createExceptionHandler plus scope: the
     * community load and a lookup of the first stored user.
     */
    init {
        loadCommunities()

        viewModelScope.launch(createExceptionHandler() + scope) {
            userInfo.value = repository.findFirstUser()
        }
    }

    /**
     * An override runs from the base init, before the subclass's own properties are initialized.
     */
    open fun loadCommunities() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            communities.value = repository.api.getCommunityList()
            postEmptySuccess()
        }
    }
}
