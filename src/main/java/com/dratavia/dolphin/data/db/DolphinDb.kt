/*
 * Declares the Room database that holds the six entity tables at schema version 10. It hands out
 * one DAO object per database instance, each created on first request. With exportSchema=false, no
 * schema JSON is written at build time.
 */
package com.dratavia.dolphin.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.AuthTokenDao
import app.dao.AuthTokenDaoImpl
import app.dao.EmptyDao
import app.dao.FirstMenuDao
import app.dao.FirstMenuDaoImpl
import app.dao.HomePageDaoImpl
import app.dao.PhoneBookDaoImpl
import app.dao.ReservedDao
import app.dao.SearchRecordDao
import app.dao.SearchRecordDaoImpl
import app.dao.UserDao
import app.dao.UserDaoImpl
import com.dratavia.dolphin.ui.main.model.FirstMenuBean
import com.dratavia.dolphin.ui.main.model.HomePageBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import com.dratavia.dolphin.ui.user.model.AuthToken
import com.dratavia.dolphin.ui.user.model.User
import com.dratavia.dolphin.vo.SearchRecord

/**
 * Changing any listed entity's columns needs this version raised, since Room checks the stored
 * schema identity hash when the database is opened.
 */
@Database(
        entities = [User::class, AuthToken::class, FirstMenuBean::class, SearchRecord::class, HomePageBean::class, PhoneBookListBean::class],
        version = 10,
        exportSchema=false
)
abstract class DolphinDb : RoomDatabase() {
    // The DAOs are the app's own app.dao.*Impl classes, one of each per database. They are not
    // abstract, so Room generates only the open helper (tables) and the invalidation tracker.
    private val authTokens by lazy { AuthTokenDaoImpl(this) }
    /**
     * The default lazy is synchronized, so concurrent first calls from different threads still
     * receive the same DAO instance.
     */
    private val firstMenus by lazy { FirstMenuDaoImpl(this) }
    private val homePages by lazy { HomePageDaoImpl(this) }
    private val phoneBooks by lazy { PhoneBookDaoImpl(this) }
    private val searchRecords by lazy { SearchRecordDaoImpl(this) }
    private val users by lazy { UserDaoImpl(this) }

    fun authTokenDao(): AuthTokenDao = authTokens
    fun firstMenuDao(): FirstMenuDao = firstMenus
    /**
     * emptyDao is served by the home-page implementation, and reservedDao by the phone-book one.
     */
    fun emptyDao(): EmptyDao = homePages
    fun reservedDao(): ReservedDao = phoneBooks
    fun searchRecordDao(): SearchRecordDao = searchRecords
    fun userDao(): UserDao = users
}
