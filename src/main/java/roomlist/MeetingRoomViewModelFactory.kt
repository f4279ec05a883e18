/*
 * The room list activity gets MeetingRoomPagingViewModel from this factory whatever modelClass is
 * asked for. The repository comes from AppContainer for that activity, and the cast to T is
 * unchecked.
 */
package roomlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.meetingroom3.MeetingRoomPagingViewModel
import com.dratavia.dolphin.ui.meetingroom.controller.BookingRoomListActivity

/** Builds the paged room list's view model over the app's repository. */
class MeetingRoomViewModelFactory(private val activity: BookingRoomListActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MeetingRoomPagingViewModel(AppContainer.getInstance(activity).getRepository()) as T
    }
}
