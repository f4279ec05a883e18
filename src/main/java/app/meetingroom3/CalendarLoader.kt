package app.meetingroom3

private class CalendarLoader constructor(val viewModel: BookingConfirmViewModel) {
    /**
     * Assigns LiveData.value directly, so callers must be on the main thread.
     */
    suspend fun load() {
        viewModel.firstUser.value = viewModel.repository.findFirstUser()
    }
}
