/*
 * Factory that ignores the requested class and always builds a MeetingRoomListViewModel from the
 * AppContainer found for the given activity; the unchecked cast holds only when that type is asked
 * for.
 */
package app.meetingroom2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.meetingroom3.MeetingRoomListViewModel
import com.dratavia.dolphin.ui.meetingroom.controller.BookingListActivity

/** Builds the unpaged room list's view model over the app's container. */
class BookingViewModelFactory(private val activity: BookingListActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MeetingRoomListViewModel(AppContainer.getInstance(activity)) as T
    }
}
