/*
 * Loads a room's detail, contract lines and attribute lines into live data, once at creation and
 * again on each retry.
 */
package app.viewmodel5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.RoomAttr
import com.dratavia.dolphin.vo.RoomDetail
import kotlinx.coroutines.launch

/**
 * One room of the asset statistics: its detail, the lines of its current contract and its
 * attribute lines, all loaded by RoomDetailLambda when created and on retry.
 */
class RoomDetailViewModel(val repository: DolphinRepository, val roomId: String) : LoginViewModel() {
    val roomDetail = MutableLiveData<RoomDetail>()
    val contractList = MutableLiveData<List<RoomAttr>>()
    val roomList = MutableLiveData<List<RoomAttr>>()

    init {
        onRetry()
    }

    fun onRetry() {
        // Each call starts a new load without cancelling an earlier one; its context joins
        // createExceptionHandler() with scope.
        viewModelScope.launch(createExceptionHandler() + scope) {
            RoomDetailLambda(this@RoomDetailViewModel)()
        }
    }
}
