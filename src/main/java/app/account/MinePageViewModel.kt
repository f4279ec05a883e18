package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.ui.user.model.MinePageBean
import com.dratavia.dolphin.ui.user.model.User

class MinePageViewModel(

    private val repository: DolphinRepository

) : LoginViewModel() {

    val minePage = MutableLiveData<MinePageBean>()
    var user = MutableLiveData<User>()
    var loading = MutableLiveData<Boolean>(false)
    val loggedIn = MutableLiveData<Boolean>(false)

    init {
        loadUser()
        loadMinePage()
    }

    fun loadMinePage() {
        CoroutineUtils.launch(
            scope = viewModelScope,
            context = createExceptionHandler() + scope
        ) {
            startLoadingData()
            val result = repository.api.fetchMinePage()
            minePage.value = result
            postEmptySuccess()
        }
    }

    fun loadUser() {
        CoroutineUtils.launch(
            scope = viewModelScope,
            context = createFallbackHandler() + scope
        ) {
            user.value = repository.fetchCurrentUser()
        }
    }
}
