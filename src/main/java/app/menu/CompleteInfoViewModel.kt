/*
 * Backs the complete-info form with LiveData fields the screen binds to, plain flags the screen
 * reacts to as events, and a submit path: validateInput rejects a blank name or photo, bindCompany
 * marks login started and then runs BindCompanyAction, and onBindComplete reloads the current user
 * before reporting success.
 */
package app.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AuthException
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.CompanyBean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The complete-info form after the first community choice: name, gender, photo and, optionally,
 * the company and floor to apply for; isSubmitting turns true once the application is sent.
 */
class CompleteInfoViewModel(val repository: DolphinRepository) : LoginViewModel() {
    val resource = dataResult
    val company = MutableLiveData<CompanyBean>()
    val isSelectedCompany = MutableLiveData(false)
    val floorText = MutableLiveData("")
    val floorValue = MutableLiveData("")
    val photoPath = MutableLiveData("")
    val name = MutableLiveData("")
    val genderChecked = MutableLiveData(true)
    val isSubmitting = MutableLiveData(false)
    val selectCompanyEvent = MutableLiveData(false)
    val selectFloorEvent = MutableLiveData(false)
    val choosePhotoEvent = MutableLiveData(false)
    val linkClickEvent = MutableLiveData(false)
    val toastMessage = MutableLiveData<String>()

    /** Failures of the submit reach loginResult as an error toast. */
    val errorHandler: CoroutineExceptionHandler = createFallbackHandler()

    init {
        viewModelScope.launch(createExceptionHandler() + scope) {
            val user = repository.findFirstUser()
            // A missing local user or a missing real name leaves the field empty rather than null.
            name.value = user?.realName ?: ""
        }
    }

    fun workContext(): CoroutineContext = scope

    suspend fun bindCompany() {
        startLogin()
        BindCompanyAction(this).execute()
    }

    fun validateInput() {
        // Checks run in order, so with both fields blank only the name error is thrown; null
        // counts as blank.
        if (name.value.isNullOrBlank()) throw AuthException("请输入姓名")
        if (photoPath.value.isNullOrBlank()) throw AuthException("请选择照片")
    }

    /** The application is sent: the stored user is refreshed from the server. */
    suspend fun onBindComplete() {
        repository.fetchCurrentUser()
        // Reached only if the user fetch did not throw.
        postSuccess()
    }
}
