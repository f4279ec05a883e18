/*
 * Holds three flags for the scan area's extra menu and makes them Parcelable. Each flag is written
 * as one byte, 1 for true and 0 for false, and the Parcel constructor reads the bytes back in the
 * same order.
 */
package com.dratavia.dolphin.ui.scan.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 二维码扫描区域 的 扩展菜单
 *
 * @param qrScan true：展示二维码扫描组件
 * @param inspection true：展示巡检组件
 */
data class ExtraMenuBean(val qrScan: Boolean, val patrol: Boolean, val inspection: Boolean): Parcelable {

    /**
     * Reads bytes in the order writeToParcel writes them (qrScan, patrol, inspection); any nonzero
     * byte becomes true.
     */
    constructor(source: Parcel) : this(
        source.readByte() != 0.toByte(),
        source.readByte() != 0.toByte(),
        source.readByte() != 0.toByte()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeByte((if (qrScan) 1 else 0).toByte())
        writeByte((if (patrol) 1 else 0).toByte())
        writeByte((if (inspection) 1 else 0).toByte())
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExtraMenuBean> {
        override fun createFromParcel(source: Parcel): ExtraMenuBean = ExtraMenuBean(source)
        override fun newArray(size: Int): Array<ExtraMenuBean?> = arrayOfNulls(size)
    }
}
