/*
 * One row of an inventory check list, with its counts kept as strings. checkState drives both
 * helpers: 0 means not submitted and 1 means submitted.
 */
package com.dratavia.dolphin.ui.assets.model

import com.dratavia.dolphin.rg.R

data class AssetsInventoryListBean(
    val id: String?,
    val checkName: String?,
    val checkPerson: String?,
    val createdTime: String?,
    val checkTotal: String?,
    val checkState: Int,
    val uncheck: String?,
    val checkNormal: String?,
    val checkLose: String?,
    val createdBy: String?
) {

    fun getStateText(): String {
        return when (checkState) {
            0 -> "未提交"
            1 -> "已提交"
            else -> ""
        }
    }

    /**
     * Every value other than 0, including unknown ones, gets the normal color.
     */
    fun getStateTextColor(): Int {
        return if (checkState==0) R.color.colorStateWait else R.color.colorNormal
    }

}
