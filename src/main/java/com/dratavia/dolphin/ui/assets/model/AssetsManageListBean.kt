/*
 * One row of the asset list. assetState is a digit string, and the two helpers turn it into a
 * label and a color resource.
 */
package com.dratavia.dolphin.ui.assets.model

import com.dratavia.dolphin.rg.R

data class AssetsManageListBean(
    val id: String?,                // ID
    val assetName: String?,         // 资产名称
    val assetNo: String?,           // 资产编号
    val assetState: String,         // 资产状态（0=已归档；1=处理中；2=终止；3=已闲置；4=已报废；5=已处置）
    val assetTypeName: String?,     // 资产分类
    val position: String?,          // 位置
    val responsibleName: String?,   // 责任人
    val flowId: String?,            // 流程id
    val operateType: Int            // 操作类型
) {
    /**
     * An unknown or null-free but unexpected value such as "9" gives an empty label.
     */
    fun getState(): String =
        when (assetState) {
            "0" -> "已归档"
            "1" -> "处理中"
            "2" -> "终止"
            "3" -> "已闲置"
            "4" -> "已报废"
            "5" -> "已处置"
            else -> ""
        }

    /**
     * Unknown values fall back to the hint color, the same color used for state "4".
     */
    fun getStateColor(): Int =
        when (assetState) {
            "0" -> R.color.colorNormal
            "1" -> R.color.colorMaintain
            "2" -> R.color.colorAbnormal
            "3" -> R.color.colorText
            "4" -> R.color.colorTextHint
            "5" -> R.color.colorAccent
            else -> R.color.colorTextHint
        }

}
