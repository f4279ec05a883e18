/*
 * Room entity for the first_menu table, with id as the primary key and marked non-null for Room,
 * while name and both icons are nullable.
 */
package com.dratavia.dolphin.ui.main.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "first_menu")
class FirstMenuBean(
    @PrimaryKey
    @field:NonNull
    var id:String? = "",
    var name:String? = null,
    var icon:String? = null,
    var iconSelected:String? = null
)
