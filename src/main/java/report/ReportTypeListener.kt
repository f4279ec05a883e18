package report

import app.dialog.SingleTextPopup
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity

/**
 * @description 工单类型选择监听器。
 *
 */
class ReportTypeListener(val listener: ReportCenterActivity) : SingleTextPopup.SingleSelectListener {

    override fun onSelected(position: Int) {
        val viewModel = listener.viewModel
        viewModel.orderType.value = viewModel.orderTypes[position]
        viewModel.areaText.value = viewModel.orderType.value!!.name
        // 切换工单类型后更换可选的报修类型, 并清空已选的报修类型
        if (position == 0) {
            // Position 0 gets defaultRepairTypes and every other order type shares
            // otherRepairTypes; the name list (pendingList) is rebuilt alongside so both stay index-aligned.
            viewModel.repairTypes.value = viewModel.inRepairTypes.toMutableList()
            viewModel.pendingList = viewModel.inRepairTypes.asSequence().map { it.name!! }.toList()
        } else {
            viewModel.repairTypes.value = viewModel.outRepairTypes.toMutableList()
            viewModel.pendingList = viewModel.outRepairTypes.asSequence().map { it.name!! }.toList()
        }
        viewModel.repairTypeText.value = "\u8bf7\u9009\u62e9\u62a5\u4fee\u7c7b\u578b"
        viewModel.selectedRepairType.value = null
        // Redraw so the cleared repair type shows at once.
        listener.adapter.notifyDataSetChanged()
    }

}
