/*
 * Loads one company's floors into floors as soon as the view model is created, and again on each
 * loadFloors call. Loading and success are reported through the LoginViewModel state methods.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.CompanyFloorBean
import kotlinx.coroutines.launch

class FloorListViewModel(
    val repository: DolphinRepository,
    val companyId: String
) : LoginViewModel() {

    /**
     * 列表数据
     */
    val floors = MutableLiveData<List<CompanyFloorBean>>(emptyList())

    init {
        loadFloors()
    }

    fun loadFloors() {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()
            // If listCompanyFloors throws, floors keeps its previous value and postEmptySuccess is
            // not reached.
            floors.value = repository.api.listCompanyFloors(companyId)
            postEmptySuccess()
        }
    }
}
