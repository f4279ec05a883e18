/*
 * Maps each result code to its label, text color and background drawable; these codes are the
 * strings MaintenanceRecord compares against and MaintenanceRequest sends.
 */
package com.dratavia.dolphin.vo

import com.dratavia.dolphin.rg.R

/**
 * 设备维保结果
 */
enum class MaintenanceResult(val result:String,val desc:String,val color:Int,val  bg:Int) {
        Unchecked("0","未检测",R.color.colorUnchecked,R.drawable.bg_maintenance_unchcked),
        Abnormal("1","异常",R.color.colorAbnormal,R.drawable.bg_maintenance_abnormal),
        Normal("2","正常",R.color.colorNormal,R.drawable.bg_maintenance_normal)
}
