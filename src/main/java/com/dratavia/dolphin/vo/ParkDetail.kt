/*
 * Holds a park's id, community id, title and community intro; every field is nullable.
 */
package com.dratavia.dolphin.vo

data class ParkDetail(
        val id: String?,
        val communityId: String?,
        val title: String?,
        val communityIntro: String?
)
