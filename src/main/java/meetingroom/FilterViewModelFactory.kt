/*
 * Supplies the meeting room filter screen's RoomFilterViewModel and ignores modelClass.
 */
package meetingroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.meetingroom3.RoomFilterViewModel
import com.dratavia.dolphin.ui.meetingroom.controller.MeetingRoomFilterActivity
import com.dratavia.dolphin.ui.meetingroom.model.RoomFilterBean

/** Builds the filter screen's view model from the "filterBean" extra (an empty filter if absent). */
class FilterViewModelFactory(private val activity: MeetingRoomFilterActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A missing "filterBean" extra is replaced by a new default RoomFilterBean, so the view
        // model never receives null. The extra is read from the activity's intent on each create
        // call.
        val filter = activity.intent.getParcelableExtra<RoomFilterBean>("filterBean") ?: RoomFilterBean()
        @Suppress("UNCHECKED_CAST")
        return RoomFilterViewModel(filter) as T
    }
}
