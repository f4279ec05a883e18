/*
 * Restores the booking room list window when a popup closes: alpha returns to 1 and the dim-behind
 * flag is added again.
 */
package app.meetingroom2

import android.view.WindowManager
import android.widget.PopupWindow
import com.dratavia.dolphin.ui.meetingroom.controller.BookingRoomListActivity

class BookingRoomListDismissListener(private val owner: BookingRoomListActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val lp = owner.window.attributes
        lp.alpha = 1f
        owner.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        owner.window.attributes = lp
    }
}
