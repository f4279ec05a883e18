/*
 * Loads the calendar list for one room into the view model's calendars, calling startLogin before
 * the request and postSuccess after it returns.
 */
package app.meetingroom3

class LoadMeetingCalendarCoroutine(
    private val viewModel: MeetingRoomPagingViewModel,
    private val roomId: String
) {

    suspend fun load() {
        viewModel.startLogin()
        viewModel.calendars.value = viewModel.repository.api.listMeetingMonth(roomId)
        // Runs only if the request returns; a thrown exception skips this call and propagates to
        // the caller of load.
        viewModel.postSuccess()
    }
}
