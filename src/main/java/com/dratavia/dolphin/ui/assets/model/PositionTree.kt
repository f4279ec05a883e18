/*
 * Top-level picker entry holding its second-level children.
 */
package com.dratavia.dolphin.ui.assets.model

import com.contrarywind.interfaces.IPickerViewData

class PositionTree(
    val id: String? = "",
    val name: String? = "",
    val child: List<PositionSecondTree> = emptyList()
) : IPickerViewData {
    override fun getPickerViewText(): String {
        // Throws if name was passed as null.
        return name!!
    }
}
