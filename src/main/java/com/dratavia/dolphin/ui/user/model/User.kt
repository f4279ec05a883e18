/*
 * Holds a user record that Room persists in the users table, keyed by id, with the organisation,
 * community and company fields embedded as extra columns of the same row.
 */
package com.dratavia.dolphin.ui.user.model

import androidx.room.Embedded
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Parameters without defaults, such as nickname and phone, must be passed each time a User is
 * built.
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey
    @field:NonNull
    var id: String? = "",
    var nickname: String?,
    var realName: String?,
    var username: String?,
    var avatar: String?,
    var gender: String? = "M",

    var applyBindStatus: Int = 0,
    var phone: String?,
    var operatePermissions: String?,
    //当前用户所属类型
    var type: String? = "0",
    var birthday: Long? = null,

    var cardType: String? = null,
    var idCard: String? = null,
    @Embedded
    var orgInfo: OrgInfo? = null,

    @Embedded
    var currentCommunity: CommunityBean? = null,
    @Embedded
    var currentCompany: CompanyBean? = null,
)
