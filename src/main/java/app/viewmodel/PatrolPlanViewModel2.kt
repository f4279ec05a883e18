/*
 * Loads one plan out of a day's patrol statistics into plan as soon as the view model is created.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.DateUtils
import com.dratavia.dolphin.ui.patrol.model.Plan
import kotlinx.coroutines.launch

class PatrolPlanViewModel2(
    val repository: DolphinRepository,
    val planIndex: Int,
    val dateMillis: Long
) : LoginViewModel() {
    val plan = MutableLiveData<Plan>()

    init {
        loadPlan()
    }

    fun loadPlan() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // The request is keyed by a formatted date string, not by millis.
            val date = DateUtils.formatDate(this@PatrolPlanViewModel2.dateMillis)
            // The plan is chosen by its position in the returned list, so planIndex must follow
            // the server's ordering of that day's plans.
            plan.value = repository.api.getPatrolDailyStatistics(date).plans!![this@PatrolPlanViewModel2.planIndex]
            postEmptySuccess()
        }
    }
}
