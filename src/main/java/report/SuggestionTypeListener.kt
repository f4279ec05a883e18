/*
 * Copies the picked suggestion type into the view model and shows its name as the hint.
 */
package report

import app.dialog.SingleTextPopup
import com.dratavia.dolphin.ui.report.controller.SuggestionActivity

/**
 * @description 类型选择监听器, 更新选中的类型及其名称。
 */
class SuggestionTypeListener(val listener: SuggestionActivity) : SingleTextPopup.SingleSelectListener {

    override fun onSelected(position: Int) {
        val viewModel = listener.viewModel
        // position must index into orderTypes; an out-of-range value throws.
        viewModel.orderType.value = viewModel.orderTypes[position]
        viewModel.hint.value = viewModel.orderType.value!!.name
    }
}
