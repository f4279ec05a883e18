/*
 * Stores the end choice in the filter view model. The label goes into endTime, which notifies its
 * observers; dateMillis and the half-day flag are set directly on endMinutes and endAm.
 */
package meetingroom

import com.dratavia.dolphin.ui.meetingroom.controller.MeetingRoomFilterActivity
import dialog.CalendarWindow

/** Writes the chosen end half-day into the filter screen's view model. */
class EndTimePickerCallback(private val activity: MeetingRoomFilterActivity) : CalendarWindow.TimeChosenListener {
    override fun onTimeChosen(time: String, dateMillis: Long, am: Int) {
        activity.viewModel.endTime.value = time
        activity.viewModel.endMinutes = dateMillis
        activity.viewModel.endAm = am
    }
}
