/*
 * Mirrors the end-time callback for the start side. The label goes into startTime LiveData, and
 * the chosen dateMillis and half-day flag are set directly on startMinutes and startAm.
 */
package meetingroom

import com.dratavia.dolphin.ui.meetingroom.controller.MeetingRoomFilterActivity
import dialog.CalendarWindow

/** Writes the chosen start half-day into the filter screen's view model. */
class StartTimePickerCallback(private val activity: MeetingRoomFilterActivity) : CalendarWindow.TimeChosenListener {
    override fun onTimeChosen(time: String, dateMillis: Long, am: Int) {
        activity.viewModel.startTime.value = time
        activity.viewModel.startMinutes = dateMillis
        activity.viewModel.startAm = am
    }
}
