/*
 * Keeps the confirmation screen's state as LiveData: room and order start from the constructor
 * beans, user stays empty until loading fills it, and submitted starts false.
 */
package app.meetingroom3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.launch

/**
 * The booking confirmation: the room, the filled-in order and the booker (the local user, loaded
 * by CalendarLoader). OrderSubmitter sends the order and sets submitted.
 */
class BookingConfirmViewModel(
    val repository: DolphinRepository,
    roomBean: MeetingRoomListBean,
    orderBean: MeetingOrderBean
) : LoginViewModel() {
    val room = MutableLiveData(roomBean)
    val order = MutableLiveData(orderBean)
    val user = MutableLiveData<User>()
    val submitted = MutableLiveData(false)

    init {
        // Loading starts as soon as the model is built, in viewModelScope combined with the base
        // model's scope context and the fallback handler, so a failed load goes to that handler.
        viewModelScope.launch(createFallbackHandler() + scope) { CalendarLoader(this@BookingConfirmViewModel).load() }
    }
}
