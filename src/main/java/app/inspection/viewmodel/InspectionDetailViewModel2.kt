/*
 * Fetches one inspection record's detail for inspectionId from the repository API as soon as the
 * view model is created, and publishes it through detail between the base class's loading and
 * success signals.
 */
package app.inspection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.InspectionDetail
import kotlinx.coroutines.launch

class InspectionDetailViewModel2(val repository: DolphinRepository,val inspectionId: String) : LoginViewModel() {

    val detail = MutableLiveData<InspectionDetail>()

    init {
        loadDetail()
    }

    fun loadDetail() {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()
            detail.value = repository.api.getInspectionRecordDetail(inspectionId)
            postEmptySuccess()
        }
    }
}
