/*
 * Loads the first stored user asynchronously on construction. It also holds key and signedUp for
 * SignUpCoroutine, which enrolls using key and then sets signedUp to true.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.launch

class UserViewModel(val repository: DolphinRepository, val key: String) : LoginViewModel() {
    val user = MutableLiveData<User>()

    val signedUp = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            user.value = repository.findFirstUser()
        }
    }
}
