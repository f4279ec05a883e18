@file:JvmName("WeChatShare")

package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import app.common.util.CommonUtils

/** Whether the WeChat client is installed. */
fun isInstallApp(context: Context): Boolean = CommonUtils.isWeChatInstalled(context)

/** Shares the page to WeChat: [scene] 0 to a chat, 1 to the friend circle. */
fun shareToWeiXin(activity: Activity, url: String?, title: String?, description: String?, bitmap: Bitmap, scene: Int) =
    CommonUtils.shareContent(activity, url, title, description, bitmap, scene)
