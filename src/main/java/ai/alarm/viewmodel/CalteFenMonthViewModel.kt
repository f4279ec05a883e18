/*
 * Holds the selected month, which starts at the current time formatted by DateUtils.formatMonth,
 * and loads that month's statistics into monthData on creation. loadMonthData reads chooseMonth,
 * so a caller sets chooseMonth before loading again.
 */
package ai.alarm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.DateUtils
import com.dratavia.dolphin.ui.caltefen.model.CalteFenMonthData
import kotlinx.coroutines.launch

class CalteFenMonthViewModel constructor(
    val repository: DolphinRepository
) : LoginViewModel() {

    val chooseMonth = MutableLiveData(DateUtils.formatMonth(System.currentTimeMillis()))
    val monthNames = arrayOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月")
    val monthData = MutableLiveData<CalteFenMonthData>()

    init {
        loadMonthData()
    }

    /**
     * Each call starts its own coroutine, with loading and success reported through the base
     * class.
     */
    fun loadMonthData() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            monthData.value = repository.api.getCalteFenMonthStats(chooseMonth.value!!)
            postEmptySuccess()
        }
    }

}
