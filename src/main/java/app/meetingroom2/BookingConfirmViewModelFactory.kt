package app.meetingroom2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.meetingroom3.BookingConfirmViewModel
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean

class BookingConfirmViewModelFactory(
    private val outer: BookingConfirmHost
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        // The service locator is stored on the activity before its repository is read below. The
        // required extras are "meetingRoom" and "order".
        outer.activity.serviceLocator = AppContainer.instance(outer.activity)
        val room = outer.activity.intent.getParcelableExtra<MeetingRoomListBean>("meetingRoom")!!
        val order = outer.activity.intent.getParcelableExtra<MeetingOrderBean>("order")!!

        @Suppress("UNCHECKED_CAST")
        return BookingConfirmViewModel(
            outer.activity.serviceLocator.repository,
            room,
            order
        ) as T
    }
}
