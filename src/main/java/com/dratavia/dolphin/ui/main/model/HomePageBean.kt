/*
 * Stores one home page entry (type, title, thumbnail and a list of menu items) as a row of the
 * Room table "home_page", with HomeMenuListConverter handling the menu list column. Both the page
 * and each nested HomeMenuBean can be passed as a Parcel. Each constructor that takes a Parcel
 * reads fields in exactly the order its writeToParcel writes them. The page writes its menus as a
 * typed list and rebuilds them through HomeMenuBean.CREATOR.
 */
package com.dratavia.dolphin.ui.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.converter.HomeMenuListConverter

/**
 * 首页信息
 */
@Entity(tableName = "home_page")
@TypeConverters(HomeMenuListConverter::class)
class HomePageBean : Parcelable {
    /**
     * Room treats an int key of 0 as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid = 0
    var type = 0
    var title: String? = null
    var thumbnail: String? = null
    var menus: List<HomeMenuBean>? = null

    constructor() {}
    /**
     * The read order must match writeToParcel field for field, or values land in the wrong
     * properties.
     */
    constructor(`in`: Parcel) : this() {
        uid = `in`.readInt()
        type = `in`.readInt()
        title = `in`.readString()
        thumbnail = `in`.readString()
        // A list written as null comes back as null, not as an empty list.
        menus = `in`.createTypedArrayList(HomeMenuBean.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uid)
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(thumbnail)
        dest.writeTypedList(menus)
    }

    /**
     * 首页菜单项
     */
    class HomeMenuBean : Parcelable {
        var content: String? = null
        var thumbnail: String? = null
        var id: String? = null
        var title: String? = null
        var path: String? = null
        var status: String? = null
        var type: Int? = null

        var todoNum: Int? = null //待处理数量
        var doneNum: Int? = null //已处理数量

        var needReceive: Int? = null //待领取数量
        var needDeal: Int? = null //待办任务
        var dealing: Int? = null //正在处理

        constructor() {}
        constructor(`in`: Parcel) : this() {
            content = `in`.readString()
            thumbnail = `in`.readString()
            id = `in`.readString()
            title = `in`.readString()
            path = `in`.readString()
            status = `in`.readString()
            // readValue paired with writeValue keeps null apart from a number, and `as? Int` turns
            // anything else into null.
            type = `in`.readValue(Int::class.java.classLoader) as? Int
            todoNum = `in`.readValue(Int::class.java.classLoader) as? Int
            doneNum = `in`.readValue(Int::class.java.classLoader) as? Int
            needReceive = `in`.readValue(Int::class.java.classLoader) as? Int
            needDeal = `in`.readValue(Int::class.java.classLoader) as? Int
            dealing = `in`.readValue(Int::class.java.classLoader) as? Int
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(content)
            dest.writeString(thumbnail)
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(path)
            dest.writeString(status)
            // writeValue tags each boxed Int with its type, so a nullable count can round-trip
            // through the Parcel.
            dest.writeValue(type)
            dest.writeValue(todoNum)
            dest.writeValue(doneNum)
            dest.writeValue(needReceive)
            dest.writeValue(needDeal)
            dest.writeValue(dealing)
        }

        /**
         * createTypedArrayList in the outer constructor uses this creator to rebuild each menu
         * item.
         */
        companion object CREATOR : Parcelable.Creator<HomeMenuBean> {
            override fun createFromParcel(parcel: Parcel): HomeMenuBean {
                return HomeMenuBean(parcel)
            }

            override fun newArray(size: Int): Array<HomeMenuBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HomePageBean> {
        override fun createFromParcel(parcel: Parcel): HomePageBean {
            return HomePageBean(parcel)
        }

        override fun newArray(size: Int): Array<HomePageBean?> {
            return arrayOfNulls(size)
        }
    }
}
