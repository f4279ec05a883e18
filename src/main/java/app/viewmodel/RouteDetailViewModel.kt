/*
 * Loads one patrol route's record and works out which point record to highlight. selectedIndex is
 * set before routeDetail, so observers of the detail find the index already updated.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.RouteDetail
import kotlinx.coroutines.launch

class RouteDetailViewModel(
    val repository: DolphinRepository,
    val routeId: String
) : LoginViewModel() {

    val routeDetail = MutableLiveData<RouteDetail>()

    val selectedIndex = MutableLiveData<Int>()

    init {
        loadDetail()
    }

    fun loadDetail() {
        // The coroutine context combines the base view model's scope with its exception handler,
        // so a failed request goes to that handler.
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()
            val res = repository.api.getPatrolRouteRecord(routeId);
            // Only an ordered route (isOrder == 1) selects a record, namely the first one with
            // status 30. For statuses [10, 30, 30] the index is 1. An unordered route, an empty
            // list or no match gives -1.
            if (res.isOrder == OrderStatus.Order.status) {
                if (res.pointRecords!!.isNotEmpty()) {
                    res.pointRecords!!.firstOrNull {
                        it.status == 30
                    }?.run {
                        selectedIndex.value = res.pointRecords!!.indexOf(this)
                    } ?: run { selectedIndex.value = -1 }
                } else {
                    selectedIndex.value = -1
                }
            } else {
                selectedIndex.value = -1
            }
            // Nothing selected when no record matched
            if (selectedIndex.value == null) {
                selectedIndex.value = -1
            }
            routeDetail.value = res
            postEmptySuccess()
        }
    }

    /**
     * Maps the integer isOrder values returned by the API.
     */
    enum class OrderStatus(val status: Int) {
        Order(1), UnOrder(0)
    }
}
