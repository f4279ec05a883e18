/*
 * Fills the booking view model's user with the repository's first user.
 */
package app.meetingroom3

class CalendarLoader constructor(val viewModel: BookingConfirmViewModel) {
    suspend fun load() {
        viewModel.user.value = viewModel.repository.findFirstUser()
    }
}
