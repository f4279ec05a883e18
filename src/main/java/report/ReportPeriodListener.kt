package report

import app.dialog.SingleTextPopup
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity

/**
 * @description 报修类型监听器。
 *
 */
class ReportPeriodListener(val listener: ReportCenterActivity) : SingleTextPopup.SingleSelectListener {

    override fun onSelected(position: Int) {
        val viewModel = listener.viewModel
        // Name and type are read by the same position, so pendingList must stay index-aligned
        // with repairTypes.
        viewModel.repairTypeText.value = viewModel.pendingList[position]
        viewModel.selectedRepairType.value = viewModel.repairTypes.value!![position]
        listener.adapter.notifyDataSetChanged()
    }

}
