/*
 * Immutable data holder for a point record's detail; SerializedName maps the JSON keys pointAddr
 * and recordPics to longer property names, and contents nests MainPoint items.
 */
package com.dratavia.dolphin.vo

import com.google.gson.annotations.SerializedName

data class PointDetail(
    val pointRecordId: String?,
    val routeName: String?,
    val pointName: String?,
    @SerializedName("pointAddr") val pointAddress: String?,
    val patrolType: String?,
    val dealUser: String?,
    val telPhone: String?,
    val status: Int,
    val recordContent: String?,
    @SerializedName("recordPics") val recordPictures: String?,
    val contents: List<MainPoint>?
)
