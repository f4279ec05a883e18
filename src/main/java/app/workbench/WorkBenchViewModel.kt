package app.workbench

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.workbench.model.WorkBenchPage
import kotlinx.coroutines.launch

/**
 * The workbench tab: its system menus and to-dos from the workbench page.
 */
class WorkBenchViewModel(val repository: DolphinRepository) : LoginViewModel() {

    val page = MutableLiveData<WorkBenchPage>()

    /**
     * Loads the page again; the loading state goes through dataResult.
     */
    fun refresh() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            page.value = repository.api.getWorkBenchPage()
            postEmptySuccess()
        }
    }

    /**
     * The retry action of the error state.
     */
    fun retry() = refresh()
}
