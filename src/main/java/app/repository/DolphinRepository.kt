/*
 * Coordinates the remote ApiService with the local Room database DolphinDb, so that screens can
 * fetch server data and keep selected copies on the device. Several methods call the network first
 * and then write the result locally: refreshAuthToken replaces the stored token, fetchCurrentUser
 * updates the stored user, and syncFirstMenus replaces the menu table. The first row of the local
 * user table acts as the current user for search records and phone book entries. Database work
 * runs on Dispatchers.IO, sometimes through the generated DAO implementations' adapters inside
 * explicit transactions.
 */
package app.repository

import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import api.ApiService
import app.dao.AuthTokenDaoImpl
import app.dao.FirstMenuDaoImpl
import app.dao.PhoneBookDaoImpl
import app.dao.TaskType
import app.dao.UserDaoImpl
import com.dratavia.dolphin.data.db.DolphinDb
import com.dratavia.dolphin.ui.alarm.model.AlarmDetail
import com.dratavia.dolphin.ui.main.model.BindCompanyBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneUserDetailBean
import com.dratavia.dolphin.ui.user.model.AuthToken
import com.dratavia.dolphin.ui.user.model.User
import com.dratavia.dolphin.vo.DevicePlan
import com.dratavia.dolphin.vo.InspectionDetail
import com.dratavia.dolphin.vo.SearchRecord
import com.dratavia.dolphin.ui.main.model.FirstMenuBean
import com.dratavia.dolphin.ui.main.model.HomePageBean
import com.dratavia.dolphin.ui.user.model.RegisterBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

//数据获取仓库
class DolphinRepository(val api: ApiService, val database: DolphinDb) {

    /**
     * 通过后台服务添加关注
     */
    suspend fun fetchRecordByTypeAndKey(type: Int, key: String): String {
        // Passes type and key to api.addFollow unchanged and returns the server's string.
        return api.addFollow(type, key)
    }

    /**
     * 申请 绑定小区
     */
    suspend fun bindCompany(bean: BindCompanyBean, filePath: String): String {
        //先上传文件
        val uploadFile = uploadFile(filePath)
        // The upload finishes before the bind request, and the returned file id replaces photo on
        // a copy of bean; if the upload throws, no bind request is sent.
        return api.applyCompanyBind(bean.copy(photo = uploadFile))
    }

    /**
     * 通过后台服务取消关注
     */
    suspend fun fetchListByTypeAndKey(type: Int, key: String): String {
        // Passes type and key to api.cancelFollow unchanged.
        return api.cancelFollow(type, key)
    }


    /**
     * 清除指定类型的所有关键字
     */
    suspend fun clearSearchRecordsByType(taskType: TaskType): Unit = withContext(Dispatchers.IO) {
        // Builds a DeleteRecordsByType with the IO scope, this repository and the numeric type,
        // then invokes it.
        DeleteRecordsByType(this, this@DolphinRepository, taskType.type)()
    }


    /**
     * 清空用户本地数据
     */
    suspend fun clearLocalAuthAndUsers() = withContext(Dispatchers.IO) {
        // Tokens are deleted first, then users, one row at a time, with no transaction spanning
        // both loops.
        database.authTokenDao().getAll().forEach { database.authTokenDao().delete(it) }
        database.userDao().getUsers().forEach { database.userDao().deleteUser(it) }
    }

    suspend fun fetchAlarmDetail(id: String): AlarmDetail {
        return api.getAlarmDetail(id)
    }

    /**
     * Asks the server whether the device has an inspection, then requests its plans with a flag
     * derived from that answer.
     */
    suspend fun fetchDevicePlans(id: String): List<DevicePlan> {
        //是否已巡检
        val exsit = api.checkDeviceInspectionExists(id)
        // For example, exists = true sends "0" and exists = false sends "1".
        val send = if (exsit) "0" else "1"
        return api.listDevicePlans(id,send)
    }

    suspend fun fetchInspectionDetail(id: String): InspectionDetail {
        return api.getInspection(id)
    }

    /**
     * Builds a ListSearchRecords for the numeric type on the IO scope, then invokes it.
     */
    suspend fun loadSearchRecordsByType(taskType: TaskType): List<SearchRecord> = withContext(Dispatchers.IO) {
        ListSearchRecords(this, this@DolphinRepository, taskType.type)()
    }

    suspend fun findFirstUser(): User? = withContext(Dispatchers.IO) {
        val result = database.userDao().getUsers()
        // Returns null on an empty user table. Otherwise it returns index 0 of the list, whose
        // order is set by getUsers.
        if (result.isNotEmpty()) result[0] else null
    }

    /**
     * 保存用户信息至本地数据中的联系人表
     */
    suspend fun savePhoneUserDetail(userId: String, bean: PhoneUserDetailBean) {
        // The insert, the count and the trim run in separate IO blocks, so the limit is checked
        // only after the new row is written.
        withContext(Dispatchers.IO) {
            // type is always 2 here, orgType comes from bean.type, and createTime is the current
            // time in milliseconds.
            val phoneBook = PhoneBookListBean(
                id = bean.id,
                orgList = bean.orgList,
                phone = bean.phone,
                photoUrl = bean.photoUrl,
                realName = bean.realName,
                type = 2,
                userId = userId,
                orgType = bean.type,
                createTime = System.currentTimeMillis()
            )
            val phoneBookDao = database.reservedDao() as PhoneBookDaoImpl
            phoneBookDao.db.assertNotSuspendingTransaction()
            phoneBookDao.db.beginTransaction()
            try {
                // The generated insertion adapter is called directly, so the explicit transaction
                // around it is needed to commit the row.
                phoneBookDao.insertionAdapter.insert(phoneBook)
                phoneBookDao.db.setTransactionSuccessful()
            } finally {
                phoneBookDao.db.endTransaction()
            }
        }
        //判断当前用户保存的数量是否超过五条 超过五条则删掉第六条
        val count = withContext(Dispatchers.IO) {
            val phoneBookDao = database.reservedDao() as PhoneBookDaoImpl
            // Acquires a pooled Room query, which must be released after use; the finally block
            // below releases it together with the cursor.
            val query = RoomSQLiteQuery.acquire("SELECT count(*) FROM phone_book WHERE userId =(?)", 1)
            if (userId == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, userId)
            }
            phoneBookDao.db.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(phoneBookDao.db, query, false, null)
            try {
                // An empty cursor yields 0.
                if (cursor.moveToFirst()) cursor.getLong(0) else 0L
            } finally {
                cursor.close()
                query.release()
            }
        }
        // Only counts of 6 or more trim. For example, 5 existing rows plus this insert gives 6,
        // which removes index 5 of the list. A count of exactly 5 keeps everything, and each call
        // removes at most one row.
        if (count > 5) {
            withContext(Dispatchers.IO) {
                // Which row sits at index 5 depends on the ordering of getPhoneBooksByUser.
                val phoneBeans = database.reservedDao().getPhoneBooksByUser(userId)
                database.reservedDao().deleteByUserAndId(userId, phoneBeans[5].id)
            }
        }
    }

    /**
     * 保存搜索记录
     */
    suspend fun saveSearchRecord(name: String, taskType: TaskType) {
        // Blank names are ignored and nothing is stored.
        if (name.isBlank()) return
        //获取用户id
        val user = findFirstUser()
        val newRecord = SearchRecord(
            type = taskType.type,
            name = name,
            userId = user?.id,
            createTime = System.currentTimeMillis()
        )
        //判断当前表中是否存在
        val count = countSearchRecords(taskType.type, name)
        if (count == 0L) {
            //创建记录
            insertSearchRecord(newRecord)
        } else {
            //查询记录
            val searchRecord = findSearchRecord(taskType.type, name)
            searchRecord.createTime = System.currentTimeMillis()
            updateSearchRecord(searchRecord)
        }

    }

    private suspend fun insertSearchRecord(newRecord: SearchRecord): Unit =
        withContext(Dispatchers.IO) {
            InsertSearchRecord(this, this@DolphinRepository, newRecord)()
        }

    private suspend fun updateSearchRecord(record: SearchRecord): Unit =
        withContext(Dispatchers.IO) {
            database.searchRecordDao().update(record)
        }

    private suspend fun findSearchRecord(taskType: Int, name: String): SearchRecord =
        withContext(Dispatchers.IO) {
            // The result is forced non-null, so callers are expected to have seen a positive count
            // first, as saveSearchRecord does.
            FindSearchRecord(this, this@DolphinRepository, taskType, name)()!!
        }

    private suspend fun countSearchRecords(taskType: Int, name: String): Long =
        withContext(Dispatchers.IO) {
            CountSearchRecords(this, this@DolphinRepository, taskType, name)()
        }

    /**
     * 同步联系人至本地数据,
     * 已存在时先删除之后再重新添加一次
     */
    suspend fun syncPhoneUserDetail(detail: PhoneUserDetailBean) {
        val userId = withContext(Dispatchers.IO) {
            // Index 0 throws if the user table is empty.
            database.userDao().getUsers()[0].id
        }
        // Counts phone_book rows that match both the current user id and the contact id.
        val count = withContext(Dispatchers.IO) {
            val phoneBookDao = database.reservedDao() as PhoneBookDaoImpl
            val id = detail.id
            val query = RoomSQLiteQuery.acquire(
                "SELECT count(*) FROM phone_book WHERE userId =(?) AND id = (?)",
                2
            )
            if (userId == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, userId)
            }
            if (id == null) {
                query.bindNull(2)
            } else {
                query.bindString(2, id)
            }
            phoneBookDao.db.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(phoneBookDao.db, query, false, null)
            try {
                if (cursor.moveToFirst()) cursor.getLong(0) else 0L
            } finally {
                cursor.close()
                query.release()
            }
        }
        if (count > 0) {
            withContext(Dispatchers.IO) {
                // Deleting the existing row and then saving again gives the contact a fresh
                // createTime. savePhoneUserDetail then applies the five-entry trim.
                database.reservedDao().deleteByUserAndId(userId, detail.id)
            }
        }
        savePhoneUserDetail(userId!!, detail)
    }

    /**
     * 绑定小区并获取TOKEN
     */
    suspend fun refreshAuthToken(communityId: String) {
        // The token comes from the server before any local change, so a failed network call leaves
        // the stored token untouched.
        val authToken = AuthToken(api.bindCommunityAndGetToken(communityId))
        //更新token
        withContext(Dispatchers.IO) {
            saveAuthToken(authToken)
        }
    }

    /**
     * 同步一级菜单, 菜单为空时清除本地用户
     */
    suspend fun syncFirstMenus(): Boolean {
        val menus = api.getFirstLevelMenus()
        // A null or empty menu list deletes every local user, leaves the menu table unchanged, and
        // returns false.
        if (menus.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                database.userDao().getUsers().forEach { database.userDao().deleteUser(it) }
            }
            return false
        }
        withContext(Dispatchers.IO) {
            val firstMenus = database.firstMenuDao().getAll()
            if (firstMenus.isNotEmpty()) {
                // Each existing menu is deleted in its own transaction through the generated
                // deletion adapter.
                firstMenus.forEach {
                    val firstMenuDao = database.firstMenuDao() as FirstMenuDaoImpl
                    firstMenuDao.db.assertNotSuspendingTransaction()
                    firstMenuDao.db.beginTransaction()
                    try {
                        firstMenuDao.deletionAdapter.handle(it)
                        firstMenuDao.db.setTransactionSuccessful()
                    } finally {
                        firstMenuDao.db.endTransaction()
                    }
                }
            }
            // New menus are inserted only after all old rows are gone.
            menus.forEach {
                database.firstMenuDao().insert(it)
            }
        }
        return true
    }

    /**
     * 更新认证信息
     */
    fun saveAuthToken(authToken: AuthToken) {
        //首先删除本地数据中的Token
        val authTokens = database.authTokenDao().getAll()
        // Performs no thread switch of its own; refreshAuthToken calls it inside Dispatchers.IO.
        // All stored tokens are removed before the new one is inserted, so at most this one
        // remains from this call.
        authTokens.forEach {
            database.authTokenDao().delete(it)
        }
        val authTokenDao = database.authTokenDao() as AuthTokenDaoImpl
        authTokenDao.db.assertNotSuspendingTransaction()
        authTokenDao.db.beginTransaction()
        try {
            authTokenDao.insertionAdapter.insert(authToken)
            authTokenDao.db.setTransactionSuccessful()
        } finally {
            authTokenDao.db.endTransaction()
        }
    }

    /**
     * 获取当前信息
     */
    suspend fun fetchCurrentUser(): User {
        val user = withContext(Dispatchers.IO) {
            // The network call runs inside the IO context.
            api.getCurrentUser()
        }
        //更新本地数据中的当前用户
        withContext(Dispatchers.IO) {
            val userDao = database.userDao() as UserDaoImpl
            userDao.db.assertNotSuspendingTransaction()
            userDao.db.beginTransaction()
            try {
                // The update adapter matches rows by primary key, so a user with no existing local
                // row changes nothing.
                userDao.updateAdapter.handle(user)
                userDao.db.setTransactionSuccessful()
            } finally {
                userDao.db.endTransaction()
            }
        }
        return user
    }

    /**
     * Each of these wrappers builds a helper with the current coroutine scope and this repository,
     * then invokes it. They do not switch to IO themselves.
     */
    suspend fun saveUser(): User = coroutineScope { SaveUser(this, this@DolphinRepository)() }

    suspend fun loadHomePages(): List<HomePageBean> = coroutineScope { LoadHomePages(this, this@DolphinRepository)() }

    suspend fun resolveSearchKey(): String = coroutineScope { ResolveSearchKey(this, this@DolphinRepository)() }

    /**
     * Arguments reach RegisterRequest in the order username, password, verifyCode, which differs
     * from this method's parameter order.
     */
    suspend fun register(username: String, verifyCode: String, password: String): Any =
        coroutineScope { RegisterRequest(this, this@DolphinRepository, username, password, verifyCode)() }

    suspend fun register(bean: RegisterBean): Any = coroutineScope { RegisterUser(this, this@DolphinRepository, bean)() }

    suspend fun queryFirstMenus(): List<FirstMenuBean> = coroutineScope { LoadFirstMenus(this, this@DolphinRepository)() }

    suspend fun saveFirstMenu(menu: FirstMenuBean) = coroutineScope { SaveFirstMenu(this, this@DolphinRepository, menu)() }

    suspend fun clearFirstMenus() = coroutineScope { ClearFirstMenus(this, this@DolphinRepository)() }

    /**
     * Builds the same LoadHomePages helper as loadHomePages.
     */
    suspend fun selectHomeMenus(): List<HomePageBean> = coroutineScope { LoadHomePages(this, this@DolphinRepository)() }

    suspend fun insertHomeMenus(homePages: List<HomePageBean>) = coroutineScope { InsertHomePages(this, this@DolphinRepository, homePages)() }

    suspend fun clearHomeMenus() = coroutineScope { ClearHomePages(this, this@DolphinRepository)() }

    suspend fun uploadFile(filePath: String): String {
        val file = File(filePath)
        // Uses the OkHttp 3 factory methods to send the file as a multipart form part named
        // "file", keeping its file name.
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // Returns the id from the upload response; a null id throws.
        return api.uploadFile(body).id!!
    }

    suspend fun fetchStringByKey(key: String): String {
        // Passes key to api.reapplyDoorAccess and returns its string result.
        return api.reapplyDoorAccess(key)
    }

}
