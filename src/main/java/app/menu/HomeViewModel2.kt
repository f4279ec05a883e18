/*
 * Loads home-screen data when the view model is created. Two coroutines run independently: one
 * fills countText, and the other loads homePages and derives userState from the first stored user.
 */
package app.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import com.dratavia.dolphin.ui.main.model.HomePageBean
import app.dao.UserDaoImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.DolphinRepository

class HomeViewModel2(private val repository: DolphinRepository) : LoginViewModel() {
    lateinit var homePages: List<HomePageBean>

    /**
     * Holds 0 when no user is stored, 1 when the first user has no current community, and 2
     * otherwise. It is set only after homePages has been assigned.
     */
    val userState: MutableLiveData<Int> = MutableLiveData()

    /**
     * 未读数量
     */
    final val countText = MutableLiveData<String>("0")

    init {
        viewModelScope.launch(createFallbackHandler() + scope) {
            // The token is read from Room, which refuses the main thread.
            countText.value = withContext(Dispatchers.IO) { repository.resolveSearchKey() }
        }
        viewModelScope.launch(createExceptionHandler() + scope) {
            userState.value = withContext(Dispatchers.IO) {
                // Assigned on the IO thread before userState is set, so an observer reacting to
                // userState can read homePages. Reading it earlier throws, because it is lateinit.
                homePages = repository.loadHomePages()
                //返回用户当前状态
                val userDao = repository.database.userDao() as UserDaoImpl
                val user = userDao.getUsers()
                if (user.isEmpty()) {
                    0
                } else {
                    // Only the first user decides the state. For example, if the first of two
                    // users has a null currentCommunity, the result is 1.
                    val communityNo = user[0].currentCommunity
                    if (communityNo == null) {
                        1
                    } else {
                        2
                    }
                }

            }
        }
    }
}
