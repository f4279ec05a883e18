package report

import app.dialog.PeriodPickerPopup
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity
import com.dratavia.dolphin.vo.Period

/**
 * @description 维保时间选择器事件监听器
 */
class ReportDateListener(val listener: ReportCenterActivity.DateHost) : PeriodPickerPopup.PeriodSelectListener {

    override fun onSelected(year: String, month: String, day: String, period: Period) {
        val viewModel = listener.outer.viewModel
        // The parts are joined exactly as passed, with no zero padding added.
        val date = "$year-$month-$day"
        // Store the period first, because the display text below reads it back with a non-null
        // assertion.
        viewModel.selectedPeriod.value = period
        viewModel.currentDate = date
        // 显示为 "日期 时段"
        viewModel.dateText.value = viewModel.currentDate + " " + viewModel.selectedPeriod.value!!.period
    }
}
