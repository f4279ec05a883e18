/*
 * Fetches the park introduction into detail once on construction, between startLoadingData and
 * postEmptySuccess. Calling loadParkDetail again refetches it and replaces detail.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.ParkDetail
import kotlinx.coroutines.launch

class ParkDetailViewModel(val repository: DolphinRepository) : LoginViewModel() {
    val detail = MutableLiveData<ParkDetail>()

    init {
        loadParkDetail()
    }

    fun loadParkDetail() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()

            detail.value = repository.api.getParkIntro()

            postEmptySuccess()
        }
    }
}
