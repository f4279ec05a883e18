/*
 * Applies a picked date and period to the report center's view model, storing the date as
 * year-month-day in remark and showing it together with the period name.
 */
package report

import app.dialog.PeriodPickerPopup
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity
import com.dratavia.dolphin.vo.Period

/**
 * @description 维保时间选择器事件监听器
 */
class ReportDateListener(val listener: ReportCenterActivity) : PeriodPickerPopup.PeriodSelectListener {

    override fun onSelected(year: String, month: String, day: String, period: Period) {
        val viewModel = listener.viewModel
        // The parts are joined exactly as passed, with no padding.
        val date = "$year-$month-$day"
        viewModel.selectedPeriod.value = period
        viewModel.remark = date
        // 显示为 "日期 时段"
        viewModel.serviceTimeText.value = viewModel.remark + " " + viewModel.selectedPeriod.value!!.period
    }
}
