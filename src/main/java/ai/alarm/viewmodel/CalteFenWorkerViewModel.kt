/*
 * Fetches the alarm assignees when created and puts the list in both workers and allWorkers.
 * chosenWorkerId, searchTitle, loading, refreshing and keyWord are not written by this class.
 * Calling loadWorkers again refetches and replaces both lists.
 */
package ai.alarm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.caltefen.model.CalteFenWorker
import kotlinx.coroutines.launch

class CalteFenWorkerViewModel(
    private val repository: DolphinRepository
) : LoginViewModel() {
    val workers = MutableLiveData<List<CalteFenWorker>>()
    val allWorkers = MutableLiveData<List<CalteFenWorker>>()
    var chosenWorkerId = MutableLiveData<String>()
    var searchTitle = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>(false)
    /** The text typed in the search box; the screen filters allWorkers by it. */
    val keyWord = MutableLiveData<String>()

    init {
        loadWorkers()
    }

    fun loadWorkers() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            workers.value = repository.api.listAlarmAssignees()
            // Both LiveData now hold the same list instance; they differ only once workers is
            // given another list.
            allWorkers.value = workers.value
            postEmptySuccess()
        }
    }
}
