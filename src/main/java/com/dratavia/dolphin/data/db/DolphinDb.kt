package com.dratavia.dolphin.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.AuthTokenDao
import app.dao.EmptyDao
import app.dao.FirstMenuDao
import app.dao.PlaceholderDao
import app.dao.ReservedDao
import app.dao.SearchRecordDao
import com.dratavia.dolphin.ui.main.model.FirstMenuBean
import com.dratavia.dolphin.ui.main.model.HomePageBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import com.dratavia.dolphin.ui.user.model.AuthToken
import com.dratavia.dolphin.ui.user.model.User
import com.dratavia.dolphin.vo.SearchRecord

/**
 * Any change to these entities needs the version raised and a migration for existing installs.
 */
@Database(
        entities = [User::class, AuthToken::class, FirstMenuBean::class, SearchRecord::class, HomePageBean::class, PhoneBookListBean::class],
        version = 10,
        exportSchema=false
)
abstract class DolphinDb : RoomDatabase() {
    abstract fun authTokenDao(): AuthTokenDao
    abstract fun firstMenuDao(): FirstMenuDao
    abstract fun emptyDao(): EmptyDao
    abstract fun reservedDao(): ReservedDao
    abstract fun searchRecordDao(): SearchRecordDao
    abstract fun placeholderDao(): PlaceholderDao
}
