package app.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.DateUtils
import com.google.gson.Gson
import com.dratavia.dolphin.ui.main.model.BirthdayBean
import com.dratavia.dolphin.ui.main.model.HomePageBean
import com.dratavia.dolphin.ui.scan.model.ExtraMenuBean
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(val repository: DolphinRepository) :
    LoginViewModel() {
    val homePages = MutableLiveData<List<HomePageBean>>(emptyList())
    val user = MutableLiveData<User>()
    val isLoading = MutableLiveData(false)
    val extraMenu = MutableLiveData<ExtraMenuBean>()

    //  是否生日
    val birthday = MutableLiveData<BirthdayBean>()
    val memberCode = MutableLiveData("0")

    val isLoadingMore = MutableLiveData(false)
    val isError = MutableLiveData(false)

    /**
     * Turns true once the push service has been started for this home page.
     */
    val pushHasStart = MutableLiveData(false)


    init {
        loadData()
    }


    suspend fun loadBirthday() {
        birthday.value = repository.api.getBirthdayWishes()
    }

    suspend fun checkBirthday() {
        // The stored user is shown first, then replaced by the freshly fetched one.
        user.value = repository.findFirstUser()
        user.value = repository.fetchCurrentUser()
        // Only month and day are compared, so the year is ignored; a null birthday skips the
        // request.
        if (user.value!!.birthday?.toLong()
                ?.let {
                    DateUtils.formatMonthDay(it) == DateUtils.formatMonthDay(
                        System.currentTimeMillis()
                    )
                } == true
        ) {
            // A failed birthday request is swallowed and leaves the previous value in place.
            kotlin.runCatching {
                loadBirthday()
            }
        }
    }


    fun loadData() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // Not awaited, so the extra menu request runs without waiting for the home pages.
            async {
                loadHomePages()
            }
            extraMenu.value = async {
                repository.api.getExtraMenus()
            }.await()
            async {
                checkBirthday()
            }
        }
    }

    suspend fun loadHomePages() {
        val localCacheList = withContext(Dispatchers.IO) {
            repository.selectHomeMenus()
        }

        // A non-empty cache is shown at once; otherwise the loading state stays until the online
        // list arrives.
        if (localCacheList.isNotEmpty()) {
            homePages.value = localCacheList
            postEmptySuccess()
        } else {
            startLoadingData()
        }

        val onlineList = repository.api.getHomePage()

        // Equal JSON means the server list matches the cache, so the database rewrite is skipped.
        if (Gson().toJson(onlineList) == Gson().toJson(localCacheList)) {
            homePages.value = onlineList
            postEmptySuccess()
            return
        }
        // The table is cleared before insert so it holds only the online list.
        withContext(Dispatchers.IO) {
            repository.clearHomeMenus()
        }
        withContext(Dispatchers.IO) {
            repository.insertHomeMenus(onlineList)
        }
        homePages.value = onlineList
        postEmptySuccess()
    }
}
