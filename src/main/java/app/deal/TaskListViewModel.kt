/*
 * Loads the work-order tasks of one owner, once when created and again on each loadTasks call.
 */
package app.deal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.di.AppContainer
import com.dratavia.dolphin.vo.Task
import kotlinx.coroutines.launch

class TaskListViewModel(container: AppContainer, private val ownerId: String) : LoginViewModel() {

    val tasks = MutableLiveData<List<Task>>()
    private val taskRepository = container.getApi()
    // 加载数据中
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        loadTasks()
    }

    /**
     * Each call starts a separate coroutine, so overlapping calls each post a list and the last to
     * finish wins.
     */
    fun loadTasks() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            val result = taskRepository.listWorkOrderTasks(ownerId)
            tasks.postValue(result)
            postEmptySuccess()
        }
    }
}
