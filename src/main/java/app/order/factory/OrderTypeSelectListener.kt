/*
 * Handles a single-choice popup pick: the index selects an entry from orderTypes, and that entry's
 * name becomes the order type hint.
 */
package app.order.factory

import app.dialog.SingleTextPopup
import com.dratavia.dolphin.ui.order.controller.UpdateTypeActivity

class OrderTypeSelectListener(
        val activity: UpdateTypeActivity
) : SingleTextPopup.SingleSelectListener {
    override fun onSelected(i: Int) =
            activity.updateViewModel.run {
                selectedOrderType.value = orderTypes[i]
                orderTypeHint.value = selectedOrderType.value!!.name
            }

}
