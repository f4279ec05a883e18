/*
 * Backs a check-in screen. On creation it loads the first stored user and starts a clock that
 * rewrites currentTime each second on the main thread. loadDetail fetches the attendance record
 * and range for selectedDate and sets checkInSuccess to true. SubmitCheckInCoroutine calls
 * loadDetail again after clocking in, so the detail stays current.
 */
package app.checkingin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.DateUtils
import com.dratavia.dolphin.ui.checkingin.model.CheckingInDetailBean
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckingInViewModel internal constructor(
    val repository: DolphinRepository
) : LoginViewModel() {

    /**
     * Epoch milliseconds that start at the moment of creation. The value is passed unchanged to
     * the attendance query.
     */
    val selectedDate = MutableLiveData<Long>(System.currentTimeMillis())

    val checkingInDetail = MutableLiveData<CheckingInDetailBean>()

    val inRange = MutableLiveData<Boolean>()

    val user = MutableLiveData<User>()

    var currentTime = MutableLiveData<String>(DateUtils.formatTimeWithSeconds(System.currentTimeMillis()))
        private set

    val checkInSuccess = MutableLiveData<Boolean>(false)

    val enabled = MutableLiveData<Boolean>(true)

    init {
        viewModelScope.launch(createExceptionHandler() + scope) {
            user.value = repository.findFirstUser()

        }

        // Refreshes the displayed clock once per second
        viewModelScope.launch(createExceptionHandler() + scope) {
            withContext(Dispatchers.Main) {
                // The first tick waits one second because currentTime was already set to the time
                // at creation. The loop then runs until its coroutine is cancelled.
                delay(1000)
                while (true) {
                    currentTime.value = DateUtils.formatTimeWithSeconds(System.currentTimeMillis())
                    delay(1000)
                }
            }
        }

    }

    fun loadDetail() {
        viewModelScope.launch(createExceptionHandler() + scope) {

            startLoadingData()
            // selectedDate must be non-null here, or the call throws before any request is sent.
            checkingInDetail.value = repository.api.getAttendanceRecordAndRange(selectedDate.value!!)
            checkInSuccess.value = true
        }
    }
}
