/*
 * An asset approval record with its ordered flow steps in logInfoVoList. Each LogInfo step turns
 * its flowState into a background and a text color for display.
 */
package com.dratavia.dolphin.ui.assets.model

import com.dratavia.dolphin.rg.R

class AssetsProcessBean(
    val assetId: String?,               // ID
    val operateType: String?,           // 操作类型
    val operateTypeDesc: String?,       // 操作类型描述
    val auditType: String?,             // 审批类型
    val auditTypeDesc: String?,         // 审批类型描述
    val logInfoVoList: List<LogInfo>?   // 流程环节
) {
    class LogInfo(
        val id: String?,                // ID
        val flowState: Int,             // 流程状态
        val flowStateDesc: String?,     // 流程状态描述
        val dealName: String?,          // 处理人
        val createdTime: String?,       // 时间
        val content: String?,           // 内容
        val currentNode: Int            // 当前节点
    ){
        /**
         * States 0 and 2 share the green background; for any unknown state the result is a color
         * resource rather than a drawable.
         */
        fun getTextBackground(): Int {
            return when(flowState){
                0 -> R.drawable.bg_asset_green
                1 -> R.drawable.bg_asset_red
                2 -> R.drawable.bg_asset_green
                3 -> R.drawable.bg_asset_orange
                else -> R.color.colorNormal
            }
        }

        /**
         * States 0 and 2 and any unknown value all give the normal color; only states 1 and 3
         * differ.
         */
        fun getTextColor(): Int {
            return when(flowState){
                0 -> R.color.colorNormal
                1 -> R.color.colorAbnormal
                2 -> R.color.colorNormal
                3 -> R.color.colorUnchecked
                else -> R.color.colorNormal
            }
        }
    }
}
