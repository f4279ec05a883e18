/*
 * Leaf position node that the picker shows by name, which must not be null.
 */
package com.dratavia.dolphin.ui.assets.model

import com.contrarywind.interfaces.IPickerViewData

class PositionThirdTree(
    val id: String = "",
    val name: String? = ""
) : IPickerViewData {

    override fun getPickerViewText(): String {
        return name!!
    }

}
