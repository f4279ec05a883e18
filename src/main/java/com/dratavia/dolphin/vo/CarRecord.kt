/*
 * Holds one vehicle crossing record and maps its direction to color and string resources.
 */
package com.dratavia.dolphin.vo

import com.dratavia.dolphin.rg.R

data class CarRecord(val id: String?, val licensePlate: String?, val phone: String?, val carType: String?, val crossTime: Long, val inOrOut: String?, val accountName: String?, val place: String?) {
    fun getColor(): Int {
        // Only the exact string "in" counts as entry; null or any other value, such as "IN", gets
        // the out resources.
        return if (inOrOut == "in")
            R.color.colorIn
        else R.color.colorOut
    }

    fun getDesc(): Int {
        return if (inOrOut == "in")
            R.string.in_desc
        else R.string.out_desc
    }
}
