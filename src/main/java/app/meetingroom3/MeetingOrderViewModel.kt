/*
 * Holds the editable state of one meeting-room order, seeded from the room and order passed in,
 * and loads that room's monthly calendar into calendars on request.
 */
package app.meetingroom3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean
import kotlinx.coroutines.launch

class MeetingOrderViewModel(
    val repository: DolphinRepository,
    roomBean: MeetingRoomListBean,
    orderBean: MeetingOrderBean?
) :
    LoginViewModel() {
    val room = MutableLiveData<MeetingRoomListBean>(roomBean)
    val order = MutableLiveData<MeetingOrderBean>(orderBean)
    /**
     * orderBean must be non-null, because this and the following initializers dereference
     * order.value; projection starts true only when isProjection is exactly "1".
     */
    val projection = MutableLiveData<Boolean>(order.value!!.isProjection == "1")
    val remark = MutableLiveData<String>("")
    val reserveNum = MutableLiveData<String>(order.value!!.reserveNum)
    val reason = MutableLiveData<String>("")
    val startDate = MutableLiveData<String>(order.value!!.startDate)
    val startPeriod = MutableLiveData<String>(order.value!!.startPeriod)
    val endDate = MutableLiveData<String>(order.value!!.endDate)
    val endPeriod = MutableLiveData<String>(order.value!!.endPeriod)
    val submitted = MutableLiveData<Boolean>(false)
    val calendars = MutableLiveData<List<MeetingCalendarBean>>(emptyList())

    fun loadCalendars() {
        // startLogin runs before the request and postSuccess only after calendars is set, so a
        // throwing call skips both the assignment and postSuccess.
        viewModelScope.launch(createFallbackHandler() + scope) {
            startLogin()
            // The room and its id must both be non-null when this runs.
            calendars.value = repository.api.listMeetingMonth(room.value!!.id!!)
            postSuccess()
        }
    }
}
