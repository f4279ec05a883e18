package app.meetingroom2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.meetingroom3.MeetingOrderViewModel

class BookingApplyViewModelFactory(
    private val outer: ActivityHost
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Fills the activity's fields first, because the view model below is built from them. The
        // "meetingRoom" and "orderBean" extras are required.
        outer.activity.apply {
            serviceLocator = AppContainer.instance(outer.activity)
            meetingRoom = intent.getParcelableExtra("meetingRoom")!!
            meetingOrderBean = intent.getParcelableExtra("orderBean")!!
        }
        @Suppress("UNCHECKED_CAST")
        return MeetingOrderViewModel(
            outer.activity.serviceLocator.repository,
            outer.activity.meetingRoom,
            outer.activity.meetingOrderBean
        ) as T
    }
}
