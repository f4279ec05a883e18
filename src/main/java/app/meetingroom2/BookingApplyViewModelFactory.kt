/*
 * Builds the order view model for the booking-apply screen. create first stores the app container
 * and the two parcels from the launching intent on the activity's serviceLocator,
 * meetingRoomListBean and order fields, then passes those same fields to MeetingOrderViewModel.
 */
package app.meetingroom2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.meetingroom3.MeetingOrderViewModel
import com.dratavia.dolphin.ui.meetingroom.controller.BookingApplyActivity

class BookingApplyViewModelFactory(
    private val activity: BookingApplyActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        activity.apply {
            serviceLocator = AppContainer.instance(activity)
            // The !! throws at creation if the intent lacks "meetingRoom" or "orderBean", so the
            // caller must always put both extras.
            meetingRoomListBean = intent.getParcelableExtra("meetingRoom")!!
            order = intent.getParcelableExtra("orderBean")!!
        }
        // modelClass is not checked, so whatever class is requested, a MeetingOrderViewModel is
        // returned.
        @Suppress("UNCHECKED_CAST")
        return MeetingOrderViewModel(
            activity.serviceLocator.getRepository(),
            activity.meetingRoomListBean,
            activity.order
        ) as T
    }
}
