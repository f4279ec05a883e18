/*
 * Builds the view model for the booking-confirm screen from the app container and two parcels in
 * the launching intent. Only the container is stored on the activity; the room and order are kept
 * local and passed straight to BookingConfirmViewModel.
 */
package app.meetingroom2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.meetingroom3.BookingConfirmViewModel
import com.dratavia.dolphin.ui.meetingroom.controller.BookingConfirmActivity
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean

class BookingConfirmViewModelFactory(
    private val activity: BookingConfirmActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        activity.serviceLocator = AppContainer.instance(activity)
        val room = activity.intent.getParcelableExtra<MeetingRoomListBean>("meetingRoom")!!
        // Here the order is read under the key "order", not "orderBean"; the !! on either extra
        // throws if the intent lacks it.
        val order = activity.intent.getParcelableExtra<MeetingOrderBean>("order")!!

        @Suppress("UNCHECKED_CAST")
        return BookingConfirmViewModel(
            activity.serviceLocator.getRepository(),
            room,
            order
        ) as T
    }
}
