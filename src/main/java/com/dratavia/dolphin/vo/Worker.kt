/*
 * Holds one worker record parsed by Gson, with the JSON key orderNum mapped to orderNumber.
 */
package com.dratavia.dolphin.vo

import com.google.gson.annotations.SerializedName

data class Worker(
    val id: String?,
    val companyName: String?,
    val dealName: String?,
    val phone: String?,
    @SerializedName("orderNum") val orderNumber: String?
) {

    /**
     * Compares all five properties, the same ones a data class uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Worker) return false
        return id == other.id
                && companyName == other.companyName
                && dealName == other.dealName
                && phone == other.phone
                && orderNumber == other.orderNumber
    }

}
