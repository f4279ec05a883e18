/*
 * When a popup on the booking list closes, sets the window alpha back to 1 and re-adds the
 * dim-behind flag.
 */
package app.meetingroom2

import android.view.WindowManager
import android.widget.PopupWindow
import com.dratavia.dolphin.ui.meetingroom.controller.BookingListActivity

class BookingListDismissListener(private val owner: BookingListActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val lp = owner.window.attributes
        lp.alpha = 1f
        owner.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Assigning the attributes back to the window is what applies the new alpha.
        owner.window.attributes = lp
    }
}
