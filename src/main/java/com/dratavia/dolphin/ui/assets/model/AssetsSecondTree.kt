/*
 * Second-level asset-type node that a picker shows by its type name, with third-level nodes nested
 * in children.
 */
package com.dratavia.dolphin.ui.assets.model

import com.contrarywind.interfaces.IPickerViewData

class AssetsSecondTree(
    val id: String = "",
    val typeName: String? = "",
    val parentId: String = "",
    val typeOrder: String = "",
    val children: List<AssetsThirdTree> = emptyList()
) : IPickerViewData {

    /**
     * The forced non-null read throws a NullPointerException when typeName is null.
     */
    override fun getPickerViewText(): String {
        return typeName!!
    }
}
