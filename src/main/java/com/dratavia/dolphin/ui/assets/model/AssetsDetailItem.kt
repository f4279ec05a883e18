/*
 * A display row with a title and content, tagged by one of two type constants.
 */
package com.dratavia.dolphin.ui.assets.model

class AssetsDetailItem(
    val type: Int,
    val title: String?,
    val content: String?
) {

    companion object {
        const val ITEM_TYPE = 1
        const val ITEM_DIVIDER = 2
    }

}
