/*
 * Handles taps on the forenoon (kind 0) and afternoon (kind 1) half-day slots of a
 * MeetingCalendarAdapter2 day. Together these taps build a start and end range in the adapter's
 * shared state: pendingKey and sessionType hold the start, while pendingSession and pendingDate
 * hold the end. A tap on a bookable slot either starts a new range, which clears every flag and
 * calls onSelectionCleared, or closes the range through onDatesSelected2. A tap on a slot that
 * cannot be booked but is already ordered opens MeetingRoomReservationActivity instead.
 */
package unnamed

import android.content.Intent
import android.view.View
import app.meetingroom.MeetingCalendarAdapter2
import app.util.DateUtil
import com.dratavia.dolphin.ui.meetingroom.controller.MeetingRoomReservationActivity

class MeetingSlotClickListener internal constructor(kind: Int, position: Int, adapter: Any?) : View.OnClickListener {
    private val adapter: Any?
    private val position: Int
    private val kind: Int
    override fun onClick(view: View) {
        // The adapter is cast on every click, so it must be a MeetingCalendarAdapter2 or the click
        // throws.
        val adapter = this.adapter as MeetingCalendarAdapter2
        when (kind) {
            0 -> {
                // The !! throws if this day has no forenoon data. A slot that cannot be booked
                // skips all range logic.
                if (adapter.items[position].forenoon!!.enableOrder) {
                    // 没选中时 需要标记
                    if (adapter.pendingKey.isEmpty()) {
                        // 直接选中
                        adapter.selectedDate = adapter.items[position].date
                        adapter.pendingKey = adapter.items[position].date
                        // "1" marks the start as a forenoon and "2" as an afternoon; the later
                        // branches compare these strings.
                        adapter.sessionType = "1"
                        // 清除其他选中
                        for (slot in adapter.items) {
                            slot.forenoonFlag = false
                            slot.afternoonFlag = false
                        }
                        // Called after all flags are reset and before the new start flag is set,
                        // so listeners see an empty selection first.
                        adapter.chooseDateListener.onSelectionCleared()
                        adapter.items[position].forenoonFlag = true
                    } else {
                        // The difference is positive only when the tapped day is earlier than the
                        // start. For example, a start two days after the tapped day gives a
                        // positive value, so the range restarts from the tapped day.
                        if (DateUtil.dateToMillis(adapter.pendingKey) - DateUtil.dateToMillis(adapter.items[position].date) > 0L) { // 选择日期小于；已选日期 清除所有 再选
                            adapter.selectedDate = adapter.items[position].date
                            adapter.pendingKey = adapter.items[position].date
                            adapter.sessionType = "1"
                            // 清除其他选中
                            for (it in adapter.items) {
                                it.forenoonFlag = false
                                it.afternoonFlag = false
                            }
                            adapter.chooseDateListener.onSelectionCleared()
                            adapter.items[position].forenoonFlag = true
                        } else if (DateUtil.dateToMillis(adapter.pendingKey) - DateUtil.dateToMillis(adapter.items[position].date) == 0L && adapter.sessionType == "2") {
                            // 选择日期相等 上午在下午前
                            adapter.selectedDate = adapter.items[position].date
                            // Reached when the tapped forenoon is on the start day but the start
                            // was an afternoon. A forenoon cannot end such a range, so the tap
                            // becomes the new start.
                            adapter.pendingKey = adapter.items[position].date
                            adapter.sessionType = "1"
                            // 清除其他选中
                            for (it in adapter.items) {
                                it.forenoonFlag = false
                                it.afternoonFlag = false
                            }
                            adapter.chooseDateListener.onSelectionCleared()
                            adapter.items[position].forenoonFlag = true
                        } else {
                            // 选择日期相等/大于;需要区分上下午
                            if (MeetingCalendarAdapter2.isSelectionValid(adapter, adapter.items[position].date, "1")) { // 符合要求
                                // The end is stored in pendingSession (date) and pendingDate
                                // (session). pendingKey is left unchanged, so a later tap is
                                // measured against the same start again.
                                adapter.pendingSession = adapter.items[position].date
                                adapter.pendingDate = "1"
                                adapter.items[position].forenoonFlag = true
                                // Passes start date, start session, end date and end session, in
                                // that order.
                                adapter.chooseDateListener.onDatesSelected2(adapter.pendingKey, adapter.sessionType, adapter.pendingSession, adapter.pendingDate)
                            } else {
                                // When the end fails validation, the tapped slot becomes a fresh
                                // start rather than leaving the range open.
                                adapter.selectedDate = adapter.items[position].date
                                // 记录日期时间 这里只去场地日期
                                adapter.pendingKey = adapter.items[position].date
                                adapter.sessionType = "1"
                                // 清除其他选中
                                for (it in adapter.items) {
                                    it.forenoonFlag = false
                                    it.afternoonFlag = false
                                }
                                adapter.chooseDateListener.onSelectionCleared()
                                adapter.items[position].forenoonFlag = true
                            }
                        }
                    }
                    // Flags on many days may have changed, so every row is redrawn.
                    adapter.notifyDataSetChanged()
                } else {
                    // Only an already ordered slot opens the reservation screen. Other slots that
                    // cannot be booked ignore the tap.
                    if (adapter.items[position].forenoon!!.ordered) {
                        // Passes the booking's companyName and applicantTel under the "name" and
                        // "phone" extras. Either value may be null.
                        view.context.startActivity(Intent(view.context, MeetingRoomReservationActivity::class.java).putExtra("name", adapter.items[position].forenoon?.companyName).putExtra("phone", adapter.items[position].forenoon?.applicantTel))
                    }
                }
            }
            // Mirrors the forenoon branch for the afternoon slot, using session "2" and
            // afternoonFlag.
            1 -> {
                if (adapter.items[position].afternoon!!.enableOrder) {
                    // There is no equal-day restart here. An afternoon tapped on the start day
                    // always goes to isSelectionValid, since an afternoon can follow either
                    // session of that day.
                    if (adapter.pendingKey.isEmpty()) {
                        // 直接选中
                        adapter.selectedDate = adapter.items[position].date
                        adapter.pendingKey = adapter.items[position].date
                        adapter.sessionType = "2"
                        // 清除其他选中
                        for (slot in adapter.items) {
                            slot.forenoonFlag = false
                            slot.afternoonFlag = false
                        }
                        adapter.chooseDateListener.onSelectionCleared()
                        adapter.items[position].afternoonFlag = true
                    } else {
                        // As in the forenoon branch, a tapped day earlier than the start restarts
                        // the range.
                        if (DateUtil.dateToMillis(adapter.pendingKey) - DateUtil.dateToMillis(adapter.items[position].date) > 0L) { // 选择日期小于；已选日期 清除所有 再选
                            adapter.selectedDate = adapter.items[position].date
                            adapter.pendingKey = adapter.items[position].date
                            adapter.sessionType = "2"
                            // 清除其他选中
                            for (it in adapter.items) {
                                it.forenoonFlag = false
                                it.afternoonFlag = false
                            }
                            adapter.chooseDateListener.onSelectionCleared()
                            adapter.items[position].afternoonFlag = true
                        } else {
                            // 选择日期相等/大于
                            if (MeetingCalendarAdapter2.isSelectionValid(adapter, adapter.items[position].date, "2")) { // 符合要求
                                // Stores the end date and session "2", then reports the completed
                                // range below.
                                adapter.pendingSession = adapter.items[position].date
                                adapter.pendingDate = "2"
                                adapter.items[position].afternoonFlag = true
                                adapter.chooseDateListener.onDatesSelected2(adapter.pendingKey, adapter.sessionType, adapter.pendingSession, adapter.pendingDate)
                            } else {
                                adapter.selectedDate = adapter.items[position].date
                                // 记录日期时间 这里只去场地日期
                                adapter.pendingKey = adapter.items[position].date
                                adapter.sessionType = "2"
                                // 清除其他选中
                                for (it in adapter.items) {
                                    it.forenoonFlag = false
                                    it.afternoonFlag = false
                                }
                                adapter.chooseDateListener.onSelectionCleared()
                                adapter.items[position].afternoonFlag = true
                            }
                        }
                    }
                    // Redraws every row so that cleared and newly set flags all show.
                    adapter.notifyDataSetChanged()
                } else {
                    // The !! throws if the day has no afternoon data.
                    if (adapter.items[position].afternoon!!.ordered) {
                        view.context.startActivity(Intent(view.context, MeetingRoomReservationActivity::class.java).putExtra("name", adapter.items[position].afternoon?.companyName).putExtra("phone", adapter.items[position].afternoon?.applicantTel))
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }

    init {
        this.kind = kind
        this.position = position
        this.adapter = adapter
    }
}
