/*
 * Room stores each instance as a row of the phone_book table keyed by id, with orgList persisted
 * through StringListConverter.
 */
package com.dratavia.dolphin.ui.phonebook.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.converter.StringListConverter

@Entity(tableName = "phone_book")
@TypeConverters(StringListConverter::class)
data class PhoneBookListBean(
    @PrimaryKey
    @field:NonNull
    var id: String?,
    var orgList: List<String>? = null,
    var orgName: String? = null,
    var orgPeopleNumber: Int? = null,  //人数
    var phone: String? = null,
    var photoUrl: String? = null,
    var realName: String? = null,
    var type: Int ,
    var userId: String? = null,
    var orgType: String? = null,
    var createTime: Long? = null,
)
