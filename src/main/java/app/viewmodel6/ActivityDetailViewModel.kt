/*
 * Loads one activity's detail into LiveData as soon as the view model is built; collectActivity
 * reads this detail and uses collectEnabled to block repeat taps while it runs.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.vo.ActivityDetail

class ActivityDetailViewModel(
    val repository: DolphinRepository,
    val activityId: String
) : LoginViewModel() {
    /**
     * Declared above init, since initializers run in textual order and loadActivity writes here.
     */
    val activityDetail = MutableLiveData<ActivityDetail>()

    init {
        loadActivity()
    }

    val collectEnabled = MutableLiveData(true)

    val collected = MutableLiveData(false)

    fun loadActivity() {

        CoroutineUtils.launch(viewModelScope, createExceptionHandler() + scope) {
            startLoadingData()
            activityDetail.value = repository.api.getActivityDetail(activityId)
            postEmptySuccess()
        }
    }
}
