/*
 * Loads one patrol dot's detail into dotDetail, once at construction and again on each
 * loadDotDetail call, choosing the endpoint from the isManage flag.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.patrol.model.PatrolPlanDotDetailBean
import kotlinx.coroutines.launch

class PatrolDotDetailViewModel(
    val repository: DolphinRepository,
    val dotId: String, isManage: Boolean
) : LoginViewModel() {
    val dotDetail = MutableLiveData<PatrolPlanDotDetailBean>()
    val isManage = MutableLiveData(isManage)

    init {
        loadDotDetail()
    }

    fun loadDotDetail() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // Managers and patrollers read the dot detail from different endpoints
            if (!this@PatrolDotDetailViewModel.isManage.value!!) {
                dotDetail.value = repository.api.getPatrolRecordInfo(this@PatrolDotDetailViewModel.dotId)
            } else {
                dotDetail.value = repository.api.getPatrolManagerRecordInfo(this@PatrolDotDetailViewModel.dotId)
            }
            postEmptySuccess()
        }
    }
}
