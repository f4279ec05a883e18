/*
 * Holds an editable copy of a RoomFilterBean for a filter screen. Each field starts as LiveData
 * seeded from the bean, and the edited flags start false. At construction, each start or end time
 * string that is present is turned into a value from DateUtil.parseDate plus a marker flag.
 */
package app.meetingroom3

import androidx.lifecycle.MutableLiveData
import app.base2.LoginViewModel
import app.util.DateUtil
import com.dratavia.dolphin.ui.meetingroom.model.RoomFilterBean

class RoomFilterViewModel(val filter: RoomFilterBean) : LoginViewModel() {

    val startTime = MutableLiveData(filter.startTime)
    val endTime = MutableLiveData(filter.endTime)
    val participants = MutableLiveData(filter.participants)
    val deviceFlag = MutableLiveData(filter.deviceFlag)

    /**
     * These stay 0 when the matching time in the filter is null.
     */
    var startMinutes = 0L
    var startAm = 0
    var endMinutes = 0L
    var endAm = 0

    // The last three characters hold the morning/afternoon marker; 0 means morning ("上午"), 1 otherwise
    init {
        filter.startTime?.also {
            startMinutes = DateUtil.parseDate(it.dropLast(3))
            startAm = if (it.contains("上午")) 0 else 1
        }
        filter.endTime?.also {
            endMinutes = DateUtil.parseDate(it.dropLast(3))
            endAm = if (it.contains("上午")) 0 else 1
        }
    }

    /**
     * Declared after init, so these are set after the times are parsed; init does not read them.
     */
    val isStartEdited = MutableLiveData(false)
    val isEndEdited = MutableLiveData(false)
    val isParticipantsEdited = MutableLiveData(false)
}
