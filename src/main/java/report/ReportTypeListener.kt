package report

import app.dialog.SingleTextPopup
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity

/**
 * @description 工单类型选择监听器。
 *
 */
class ReportTypeListener(val listener: ReportCenterActivity.TypeHost) : SingleTextPopup.SingleSelectListener {

    override fun onSelected(position: Int) {
        val viewModel = listener.outer.viewModel
        viewModel.orderType.value = viewModel.orderTypes[position]
        viewModel.orderTypeName.value = viewModel.orderType.value!!.name
        // 切换工单类型后更换可选的报修类型, 并清空已选的报修类型
        if (position == 0) {
            // Position 0 gets defaultRepairTypes and every other order type shares
            // otherRepairTypes; the name list is rebuilt alongside so both stay index-aligned.
            viewModel.repairTypes.value = viewModel.defaultRepairTypes
            viewModel.repairTypeNames = viewModel.defaultRepairTypes.asSequence().map { it.name }.toList()
        } else {
            viewModel.repairTypes.value = viewModel.otherRepairTypes
            viewModel.repairTypeNames = viewModel.otherRepairTypes.asSequence().map { it.name }.toList()
        }
        viewModel.repairTypeName.value = "\u8bf7\u9009\u62e9\u62a5\u4fee\u7c7b\u578b"
        viewModel.repairType.value = null
        // Redraw so the cleared repair type shows at once.
        listener.outer.adapter.notifyDataSetChanged()
    }

}
