/*
 * Fetches the parking card list once, as soon as the view model is created, and publishes it
 * together with a success result.
 */
package app.parking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.car.model.ParkingCard
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.launch

class ParkingCardViewModel constructor(private val repository: DolphinRepository) : LoginViewModel() {
    val parkingCards = MutableLiveData<List<ParkingCard>>()

    /**
     * There is no reload method, so a failed request leaves parkingCards without a value and never
     * sets dataResult here.
     */
    init {
        viewModelScope.launch(createExceptionHandler() + scope) {
            val list = repository.api.listParkingCards()
            parkingCards.value = list
            dataResult.value = Resource.success("")
        }
    }

}
