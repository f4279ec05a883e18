/*
 * Loads the alarm filter menus once, when the view model is created, and exposes them in
 * filterMenus. The request sits between the base class's loading and success signals, and failures
 * go to the handler from createExceptionHandler.
 */
package ai.alarm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.FilterMenu
import kotlinx.coroutines.launch

class CalteFenFilterViewModel constructor(
    val repository: DolphinRepository
) : LoginViewModel() {

    val filterMenus = MutableLiveData(mutableListOf<FilterMenu>())

    init {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            filterMenus.value = repository.api.getAlarmFilterMenus().toMutableList()
            postEmptySuccess()
        }
    }

}
