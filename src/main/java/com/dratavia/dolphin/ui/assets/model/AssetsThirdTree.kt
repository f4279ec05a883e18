/*
 * Leaf asset-type node that a picker shows by typeName; a null typeName makes getPickerViewText
 * throw.
 */
package com.dratavia.dolphin.ui.assets.model

import com.contrarywind.interfaces.IPickerViewData

class AssetsThirdTree(
    val id: String = "",
    val typeName: String? = "",
    val parentId: String = "",
    val typeOrder: String = ""
) : IPickerViewData {

    override fun getPickerViewText(): String {
        return typeName!!
    }
}
