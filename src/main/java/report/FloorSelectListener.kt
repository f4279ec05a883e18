/*
 * Reacts to FloorPopup choices on ReportCenterActivity.
 */
package report

import app.dialog.FloorPopup
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity

/**
 * @description 楼栋楼层选择监听器: 写入选中的位置并刷新表单。
 */
class FloorSelectListener(val host: ReportCenterActivity) : FloorPopup.FloorSelectListener {

    override fun onSelected(parentIndex: Int, childIndex: Int) {
        host.viewModel.updateLocation(parentIndex, childIndex)
        // notifyDataSetChanged rebinds every row, so it must come after updateLocation for the
        // form to show the new location.
        host.adapter.notifyDataSetChanged()
    }
}
