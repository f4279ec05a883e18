/*
 * Maps order and task codes to Android resource ids for colours, labels and icons, for use from
 * layouts or views. Most mappers take a bare Int code and fall back to a default resource for 0 or
 * any unlisted value. The task status mapper also resolves its string and joins on a time and an
 * optional name.
 */
package app.binding

import android.content.Context
import com.dratavia.dolphin.rg.R

object OrderMappings {

    @JvmStatic
    fun getAreaColor(context: Context, area: String?): Int {
        // Any value other than the localized placeholder, null included, counts as selected. The
        // function returns a colour resource id, not a colour value.
        return if (area != context.getString(R.string.please_select_area)) R.color.report_selected_color else R.color.report_unselected_color
    }
    @JvmStatic
    fun getPeriodColor(context: Context, period: String?): Int {
        return if (period != context.getString(R.string.please_select_period)) R.color.report_selected_color else R.color.report_unselected_color
    }
    @JvmStatic
    fun getTaskStatusText(context: Context, status: Int, time: String?, name: String?): String {
        // Status 0 and any unlisted status keep the default task_receive_colon label.
        var res = R.string.task_receive_colon
        when (status) {
            1 -> res = R.string.task_dispatch_colon
            2 -> res = R.string.task_dispatch_other_colon
            3 -> res = R.string.task_start_colon
            4 -> res = R.string.task_update_type_colon
            5 -> res = R.string.task_done_colon
            6 -> res = R.string.task_closed_colon
            7 -> res = R.string.task_judge_commit_colon
            8 -> res = R.string.task_reply_colon
            9 -> res = R.string.order_state_confirmed2
        }
        // A null time is appended as the text "null". Example: status 3, time "10:00" and name "A"
        // give the task_start_colon text, then "10:00——A".
        val builder = StringBuilder().append(context.resources.getString(res)).append(time)
        // A null or empty name leaves off both the separator and the name.
        return if (name.isNullOrEmpty()) builder.toString() else builder.toString() + "——" + name

    }

    @JvmStatic
    fun getOrderStateColor(state: Int): Int {
        // States 0, 1 and any unlisted value keep the wait colour, 2 maps to dealing, and 3 to 7
        // all share the dealed colour.
        var res = R.color.colorStateWait
        when (state) {
            2 -> res = R.color.colorStateDealing
            3, 4, 5, 6, 7 -> res = R.color.colorStateDealed
        }
        return res
    }
    @JvmStatic
    fun getOrderStateText(state: Int): Int {
        // State 0 and any unlisted value fall back to order_state_wait_receive.
        var text = R.string.order_state_wait_receive
        when (state) {
            1 -> text = R.string.order_state_wait_deal
            2 -> text = R.string.order_state_dealing
            3 -> text = R.string.order_state_dealed
            4 -> text = R.string.order_state_closed
            5 -> text = R.string.order_state_judged
            6 -> text = R.string.order_state_done
            7 -> text = R.string.order_state_confirmed
        }
        return text
    }
    @JvmStatic
    fun getTimeLabel(type: Int): Int {
        // Type 1 and any value other than 2 or 3 use the repair time label.
        var res = R.string.repair_time
        when (type) {
            2 -> res = R.string.complain_time
            3 -> res = R.string.suggestion_time
        }
        return res
    }
    @JvmStatic
    fun getOrderIcon(type: Int): Int {
        // Types 0 and unlisted use order_repair, and types 2 and 3 share one icon.
        var res = R.drawable.order_repair
        when (type) {
            1 -> res = R.drawable.order_repair_outside
            2, 3 -> res = R.drawable.order_suggestion
        }
        return res
    }
    @JvmStatic
    fun getRepairTypeText(type: Int): Int {
        // Type 0 and any unlisted type read as in-door repair.
        var res = R.string.in_door_repair
        when (type) {
            1 -> res = R.string.out_door_repair
            2 -> res = R.string.complain
            3 -> res = R.string.suggestion
        }
        return res
    }
    @JvmStatic
    fun getSourceText(source: Int): Int {
        // Source 0 and any unlisted value fall back to source_park.
        var res = R.string.source_park
        when (source) {
            1 -> res = R.string.source_app
            2 -> res = R.string.source_app_patrol
            3 -> res = R.string.source_company
            4 -> res = R.string.source_app_inspection
            5 -> res = R.string.source_spot
        }
        return res
    }
}
