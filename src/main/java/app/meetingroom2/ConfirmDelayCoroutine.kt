/*
 * Posts a BookingSubmitEvent on the default EventBus, suspends for 3000 ms, then finishes the
 * confirm activity, so the screen stays open three seconds after submitting.
 */
package app.meetingroom2

import event.BookingSubmitEvent
import app.util.CoroutineUtils
import com.dratavia.dolphin.ui.meetingroom.controller.BookingConfirmActivity
import org.greenrobot.eventbus.EventBus

suspend fun BookingConfirmActivity.confirmDelayCoroutine() {
    EventBus.getDefault().post(BookingSubmitEvent())
    CoroutineUtils.delay(3000L)
    finish()
}
