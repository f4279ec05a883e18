package com.dratavia.dolphin.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 搜索记录,用户保存一些公告搜索记录
 * @param type 搜索类型
 **/
@Entity(tableName = "search_record")
data class SearchRecord(

        @PrimaryKey(autoGenerate = true)
        var id: Int? = null,
        var type: Int?,
        var name: String?,
        var userId: String?,
        var createTime: Long?
)
