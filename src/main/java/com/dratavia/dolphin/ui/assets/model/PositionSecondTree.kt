/*
 * Second-level position node for a picker, shown by name, which throws if null, with third-level
 * positions in child.
 */
package com.dratavia.dolphin.ui.assets.model

import com.contrarywind.interfaces.IPickerViewData

class PositionSecondTree(
    val id: String = "",

    val name: String? = "",

    //子分类
    val child: List<PositionThirdTree> = emptyList()
) : IPickerViewData {

    override fun getPickerViewText(): String {
        return name!!
    }
}
