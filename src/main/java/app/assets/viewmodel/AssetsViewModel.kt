/*
 * Loads one stock-take order's scope from the API when created and exposes it, with its
 * departmentName as phone, to the screen.
 */
package app.assets.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.assets.model.InventoryRangeBean
import kotlinx.coroutines.launch

/** The scope of one stock-take order (InventoryRangeActivity), loaded by getAssetCheckScope. */
class AssetsViewModel(
    private val repository: DolphinRepository,
    private val orderId: String
) : LoginViewModel() {

    val inventoryRange = MutableLiveData<InventoryRangeBean>()

    // The department the order covers
    val phone = MutableLiveData<String>()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            // Shows loading before the request; postEmptySuccess runs only after both values are
            // set, and a thrown request skips the assignments and postEmptySuccess alike.
            startLoadingData()
            val range = repository.api.getAssetCheckScope(orderId)
            inventoryRange.value = range
            phone.value = range.departmentName
            postEmptySuccess()
        }
    }
}
