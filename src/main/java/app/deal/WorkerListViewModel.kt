/*
 * Holds a shop's worker list, fetched through the repository as soon as the view model is built;
 * each load writes the same result to workers and workersSnapshot.
 */
package app.deal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.Worker
import kotlinx.coroutines.launch

class WorkerListViewModel(
    private val repository: DolphinRepository,
    private val shopId: String,
    val isEditable: Boolean
) :
    LoginViewModel() {

    /**
     * 工人列表
     */
    val workers = MutableLiveData<List<Worker>>()

    /**
     * It gets the same list as workers on each load, so the two differ only if other code changes
     * one of them.
     */
    val workersSnapshot = MutableLiveData<List<Worker>>()

    /**
     * 订单id
     */
    var orderId = MutableLiveData<String>()

    /**
     * 订单名称
     */
    var orderName = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()

    val submitted = MutableLiveData<Boolean>(false)

    val message = MutableLiveData<String>()

    init {
        loadWorkers()
    }

    fun loadWorkers() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // If this throws, neither list changes and postEmptySuccess is not reached.
            val searchedWorkers = repository.api.listWorkOrderAssignees(shopId)
            workers.value = searchedWorkers
            workersSnapshot.value = searchedWorkers
            postEmptySuccess()
        }
    }

}
