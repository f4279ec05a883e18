/*
 * Loads one binding detail as soon as the model is made; loadDetail can be called again to retry.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.BindDetailBean
import kotlinx.coroutines.launch

/** One company binding application (id): its detail, loaded at once and on retry. */
class BindDetailViewModel(val repository: DolphinRepository, val id: String?) : LoginViewModel() {
    val detail = MutableLiveData<BindDetailBean>()

    init {
        loadDetail()
    }

    fun loadDetail() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // id must be non-null here. If the request throws, postEmptySuccess is skipped and the
            // failure goes to the handler from createExceptionHandler.
            detail.value = repository.api.getBindCompanyInfo(id!!)
            postEmptySuccess()
        }
    }
}
