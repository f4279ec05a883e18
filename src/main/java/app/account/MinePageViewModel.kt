/*
 * Backs the Mine page: on creation it fetches the current user and the page content, each in its
 * own coroutine, and LoadLiveDataCoroutine lets a suspend block refresh the user again.
 */
package app.account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.ui.user.model.MinePageBean
import com.dratavia.dolphin.ui.user.model.User

class MinePageViewModel(

    val repository: DolphinRepository

) : LoginViewModel() {

    val minePage = MutableLiveData<MinePageBean>()
    var user = MutableLiveData<User>()
    var loading = MutableLiveData<Boolean>(false)
    val loggedIn = MutableLiveData<Boolean>(false)

    /**
     * Both loads start at once, so either may finish first.
     */
    init {
        loadUser()
        loadMinePage()
    }

    fun loadMinePage() {
        CoroutineUtils.launch(
            scope = viewModelScope,
            coroutineContext = createExceptionHandler() + scope
        ) {
            startLoadingData()
            val result = repository.api.getMinePage()
            minePage.value = result
            postEmptySuccess()
        }
    }

    /**
     * Unlike loadMinePage, this skips startLoadingData and postEmptySuccess, so a user refresh
     * does not signal loading or success.
     */
    fun loadUser() {
        CoroutineUtils.launch(
            scope = viewModelScope,
            coroutineContext = createFallbackHandler() + scope
        ) {
            user.value = repository.fetchCurrentUser()
        }
    }
}

/** Run on each return to the Mine tab: the current user is fetched again (an edit may have changed it). */
class LoadLiveDataCoroutine(private val viewModel: MinePageViewModel, private val completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    /**
     * Ignores the given scope: loadUser starts its fetch with viewModelScope, so the request is
     * bound to the ViewModel instead.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadUser()
}
