package com.dratavia.dolphin.ui.assets.model

import picker.PickerViewData

/**
 * Picker label comes from name; a null name throws here.
 */
class PositionTree(
    val id: String? = "",
    val name: String? = "",
    val child: List<PositionSecondTree> = emptyList()
) : PickerViewData {
    override fun getPickerViewText(): String {
        return name!!
    }
}
