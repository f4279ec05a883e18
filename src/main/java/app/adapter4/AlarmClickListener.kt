/*
 * Click handler for one alarm row that passes the alarm to the owning adapter's listener only when
 * viewMode is 1 or the alarm is processed; any other click does nothing.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.alarm.model.Alarm
import com.dratavia.dolphin.ui.alarm.model.HandleState

class AlarmClickListener(
    private val holder: AlarmAdapter.AlarmViewHolder,
    private val alarm: Alarm?
) : View.OnClickListener {
    override fun onClick(viewHolder: View?) {
        // （viewMode 为 1 或 已处理） 为可点击状态
        if (holder.adapter.viewMode == 1
            || alarm!!.isHandle == HandleState.Processed.state
        )
            holder.adapter.listener.onItemClick(alarm!!)
    }
}
