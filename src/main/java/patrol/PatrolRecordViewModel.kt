/*
 * Loads the patrol records of one patrol point as soon as the view model is created and again on
 * each later loadRecords call.
 */
package patrol

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolRecordBean
import kotlinx.coroutines.launch

class PatrolRecordViewModel(private val repository: DolphinRepository, bean:PatrolPointBean) : LoginViewModel() {
    val point = MutableLiveData(bean)
    val records = MutableLiveData<List<PatrolRecordBean>>(emptyList())

    init {
        loadRecords()
    }

    fun loadRecords() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // Throws inside the coroutine if point.value or its pointId is null, so records keeps
            // its previous value.
            val it = repository.api.getPatrolManagerPointDetail(point.value!!.pointId!!)
            records.value=it
            // Runs only after records was set, so a failed request never reports success.
            postEmptySuccess()
        }
    }
}
