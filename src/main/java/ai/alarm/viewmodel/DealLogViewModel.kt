/*
 * Loads the deal log entries for one alarm on creation, taking the repository from the container
 * on each call. Calling loadLogs again refetches and replaces logs; loading is not written here.
 */
package ai.alarm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.caltefen.model.DealLog
import kotlinx.coroutines.launch

class DealLogViewModel(
    private val provider: AppContainer,
    private val alarmId: String
) : LoginViewModel() {
    val logs = MutableLiveData<List<DealLog>>()
    val loading = MutableLiveData<Boolean>(false)

    init {
        loadLogs()
    }

    fun loadLogs() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            logs.value = provider.getRepository().api.listAlarmDealLogs(alarmId)
            postEmptySuccess()
        }
    }
}
