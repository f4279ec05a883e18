/*
 * Top-level asset-type node for a cascading picker, shown by typeName; its children hold the
 * second level, and each of those nests the third.
 */
package com.dratavia.dolphin.ui.assets.model

import com.contrarywind.interfaces.IPickerViewData

class AssetsTree(
    val id: String = "",

    val typeName: String? = "",

    val parentId: String = "",

    val typeOrder: String = "",

    //子分类
    val children: List<AssetsSecondTree> = emptyList()
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return typeName!!
    }
}
