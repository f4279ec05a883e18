package com.dratavia.dolphin.ui.user.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * 用户登录的token
 */
@Entity(tableName = "auth_token")
data class AuthToken constructor(
    @PrimaryKey
    @SerializedName("Authorization")
    val Authorization: String
)
