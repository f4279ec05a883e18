/*
 * Maps a Throwable to user-facing error text. Each exception is first logged under the tag
 * "message" and then matched by type, and when several branches match, the first one wins.
 */
package app.util

import android.util.Log
import api.AuthException
import api.ContentDeletedException
import api.PermissionExpiredException
import com.google.gson.JsonSyntaxException
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import network.DataLoadException
import org.json.JSONException

/**
 * 异常文案定义
 */
object ErrorMessages {

    @JvmStatic
    fun getErrorMessage(e: Throwable): String {
        Log.e("message", e.toString())
        // AuthException and ContentDeletedException prefer their own message. Unmatched types are
        // logged again under "main" and fall back to the loading_failed string, as does an
        // AuthException without a message. That fallback requires DolphinApplication.instance to
        // be set.
        val message = when (e) {
            is AuthException -> e.message
                ?: DolphinApplication.Companion.instance!!.getString(R.string.loading_failed)

            is JSONException -> "数据解析失败"
            is DataLoadException -> "数据加载失败"
            is SocketTimeoutException -> "连接超时"
            is ConnectException -> "无网络，请检查网络"
            is JsonSyntaxException -> "JSON语法异常"
            is PermissionExpiredException -> "用户权限已过期，请重新登录"
            is ContentDeletedException -> e.message ?: "内容已删除"
            else -> {
                Log.e("main", e.toString())
                DolphinApplication.Companion.instance!!.getString(R.string.loading_failed)
            }
        }
        return message
    }
}
