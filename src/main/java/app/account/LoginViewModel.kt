/*
 * Holds the login screen's state as LiveData fields and runs account work in viewModelScope.
 * loginCheck launches LoginCheckLambda in a context that joins createFallbackHandler() with scope.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ProgressLoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.main.model.LoginForm
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(val repository: DolphinRepository) : ProgressLoginViewModel() {
    val loginForm = LoginForm(MutableLiveData(""), MutableLiveData(""), MutableLiveData(""), MutableLiveData(""))
    /**
     * 60 is the idle value that CountdownLambda2 writes back after reaching zero.
     */
    val countdown = MutableLiveData(60)
    val user = MutableLiveData<User>()
    val loginSuccess = MutableLiveData(false)
    val sendingCode = MutableLiveData(false)
    val submitting = MutableLiveData(false)
    /**
     * Returns the submitting LiveData object itself, so both names read and write the same value.
     */
    override val agreementChecked get() = submitting
    val pending = MutableLiveData(false)
    val checked = MutableLiveData(false)
    val enabled = MutableLiveData(true)
    var showDialog = MutableLiveData(false)
    var showError = MutableLiveData(false)
    suspend fun loadUser() {
        // The repository call runs on IO, but LiveData.setValue must run on the main thread, so
        // callers need a main-thread coroutine.
        user.value = withContext(Dispatchers.IO) { repository.saveUser() }
    }

    /** Syncs the first menus of a user with a community: none means no permission, else loginSuccess. */
    fun loginCheck() {
        viewModelScope.launch(createFallbackHandler() + scope) { LoginCheckLambda(this@LoginViewModel).run() }
    }
}
