package report

import app.dialog.SingleTextPopup
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity

/**
 * @description 报修类型监听器。
 *
 */
class ReportPeriodListener(val listener: ReportCenterActivity.PeriodHost) : SingleTextPopup.SingleSelectListener {

    override fun onSelected(position: Int) {
        val viewModel = listener.outer.viewModel
        // Name and type are read by the same position, so repairTypeNames must stay index-aligned
        // with repairTypes.
        viewModel.repairTypeName.value = viewModel.repairTypeNames[position]
        viewModel.repairType.value = viewModel.repairTypes.value!![position]
        listener.outer.adapter.notifyDataSetChanged()
    }

}
