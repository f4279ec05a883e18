/*
 * Holds the user-profile screen's state and runs its edits. loadUser fills user when the model is
 * created. Each update method sends an UpdateUserBean with only the edited fields, posts the reply
 * message, then calls loadUserData to refresh user.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.UpdateUserBean
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.launch

class UserInfoViewModel constructor(val repository: DolphinRepository) : LoginViewModel() {

    var user = MutableLiveData<User>()

    var birthday = MutableLiveData<Long>()

    var submitted = MutableLiveData(false)

    var genderSaved = MutableLiveData(false)

    var cardTypeSaved = MutableLiveData(false)

    var idCardSaved = MutableLiveData(false)

    var nameSaved = MutableLiveData(false)

    var birthdaySaved = MutableLiveData(false)

    val loading = MutableLiveData(false)

    init {
        loadUser()
    }

    fun loadUser() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // findFirstUser's result gives user a value while fetchCurrentUser runs, and the
            // fetched user then replaces it.
            user.value = repository.findFirstUser()
            user.value = repository.fetchCurrentUser()
            postEmptySuccess()
        }
    }

    /**
     * Runs the same two-step refresh as loadUser but without startLoadingData or postEmptySuccess,
     * because the calling update has already posted its own message.
     */
    fun loadUserData() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            user.value = repository.findFirstUser()
            user.value = repository.fetchCurrentUser()
        }
    }

    fun updateCardType(cardType: String) {
        // Skips the request when the type is unchanged. user must already be loaded, since it is
        // read with a non-null assertion.
        if (cardType != user.value!!.cardType) {
            viewModelScope.launch(createFallbackHandler() + scope) {
                startLogin()
                val userBean = UpdateUserBean()
                userBean.cardType = cardType
                // A new card type invalidates the stored ID number
                userBean.idCard = ""
                val msg = repository.api.updateUser(userBean)
                postSuccessWithMessage(msg)
                loadUserData()
            }
        }
    }

    var saving = MutableLiveData(false)

    fun updateGender(gender: String) {
        // Unlike updateCardType, this sends the gender even when it matches the current one.
        viewModelScope.launch(createFallbackHandler() + scope) {
            startLogin()
            val userBean = UpdateUserBean()
            userBean.gender = gender
            val msg = repository.api.updateUser(userBean)
            postSuccessWithMessage(msg)
            loadUserData()
        }
    }
}
