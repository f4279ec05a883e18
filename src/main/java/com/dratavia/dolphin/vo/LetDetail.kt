package com.dratavia.dolphin.vo

/**
 * The park's letting page: community, letting status code ("0" soon, "1" letting, "2" full),
 * contact person and phone, pictures and the rooms to let.
 */
data class LetDetail(
    val communityName: String?,
    val attractStatus: String?,
    val contacts: String?,
    val phone: String?,
    val pictures: List<DetailPicture>?,
    val rooms: List<Room>?
)
