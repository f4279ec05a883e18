/*
 * Fetches one alarm's detail as soon as the view model is created and publishes the bean plus two
 * formatted text lines. updateDealType sends a handling type for the same alarmId, then waits
 * briefly, reports the server message, sets saved and reloads the detail so the screen shows the
 * new state.
 */
package ai.alarm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.DateUtils.formatDateTimeSeconds
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.caltefen.model.CalteFenDetailBean
import com.dratavia.dolphin.ui.caltefen.model.CalteFenHandleBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CalteFenDetailViewModel(
    val repository: DolphinRepository,
    val alarmId: String
) : LoginViewModel() {

    val detail = MutableLiveData<CalteFenDetailBean>()
    val detailLines = MutableLiveData<List<String>>()
    val submitting = MutableLiveData<Boolean>()
    val saved = MutableLiveData<Boolean>()

    init {
        loadDetail()
    }

    fun updateDealType(dealType: Int) {
        viewModelScope.launch(createFallbackHandler() + scope) {
            startLogin()
            val alarm = CalteFenHandleBean()
            alarm.id = alarmId
            alarm.dealType = dealType.toString()
            val message = repository.api.dealCalteFen(alarm)
            delay(200)
            postSuccessWithMessage(message)
            // saved is set before the reload starts, so observers see the save even if the reload
            // later fails.
            saved.value = true
            loadDetail()
        }
    }

    fun loadDetail() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            detail.value = repository.api.getCalteFenDetail(alarmId)
            // Reads back the value just assigned; if the API returned null, the !! throws here,
            // and neither detailLines nor postEmptySuccess is reached.
            val detailBean = detail.value!!
            val detailList = arrayListOf<String>()
            // Each string resource is a format pattern filled with one value; the list always
            // holds the time, formatted to seconds, first and the address second.
            detailList += String.format(
                DolphinApplication.instance!!.applicationContext.resources.getString(R.string.alarm_time),
                formatDateTimeSeconds(detailBean.alarmTime)
            )
            detailList += String.format(
                DolphinApplication.instance!!.applicationContext.resources.getString(R.string.alarm_location),
                detailBean.alarmAddress
            )
            detailLines.value = detailList
            postEmptySuccess()
        }
    }
}
