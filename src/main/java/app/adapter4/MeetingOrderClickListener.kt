/*
 * Relays a tap on a meeting order row to the adapter's listener, with the bound bean, which must
 * be non-null, and the holder's position.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.user.model.MeetingOrderListBean

class MeetingOrderClickListener(
    val viewHolder: MeetingOrderAdapter.MeetingOrderViewHolder,
    private val bean: MeetingOrderListBean?
) : View.OnClickListener {
    override fun onClick(p0: View) {
        // layoutPosition is read at tap time, so a row tapped as the third visible item reports 2
        // even if it was bound at another position.
        viewHolder.adapter.listener.onItemClick(bean!!, viewHolder.layoutPosition)
    }
}
