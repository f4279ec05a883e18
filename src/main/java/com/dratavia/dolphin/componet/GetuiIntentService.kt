/*
 * Receives Getui push SDK callbacks and turns them into app behaviour. A clicked notification
 * opens NoticeTypeActivity. A newly issued client id binds an alias built from the stored user.
 * Pass-through payloads are parsed as JSON and dispatched on their "type" field, either as
 * EventBus events or as an activity launch. Command results, arrived notifications and
 * online-state changes are ignored, and no state is kept between callbacks.
 */
package com.dratavia.dolphin.componet

import android.content.Context
import android.content.Intent
import android.util.Log
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.ui.main.controller.MainActivity
import com.dratavia.dolphin.ui.notice.controller.NoticeTypeActivity
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import app.di.AppContainer
import app.model2.MainEntryEvent
import app.model2.MutableToken
import app.model2.NotificationEvent
import app.model2.RefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class GetuiIntentService : GTIntentService() {
    override fun onReceiveCommandResult(context: Context?, gtCmdMessage: GTCmdMessage?) {
    }

    override fun onNotificationMessageArrived(context: Context?, gtNotificationMessage: GTNotificationMessage?) {
    }

    override fun onNotificationMessageClicked(context: Context, gtNotificationMessage: GTNotificationMessage) {
        // FLAG_ACTIVITY_NEW_TASK is needed because this context is a service, not an activity, so
        // there is no task to start the activity into.
        context.startActivity(Intent(context, NoticeTypeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }


    /**
     * 接收 cid
     */
    override fun onReceiveClientId(context: Context, clientid: String?) {
        Log.e(TAG, "onReceiveClientId -> clientid = $clientid")
        // The user lookup runs on the IO dispatcher and the alias binding resumes on the main
        // thread; launch returns at once, so the log below prints before the alias is bound.
        GlobalScope.launch(Dispatchers.Main) {
            val user = withContext(Dispatchers.IO) {
                AppContainer[context].getRepository().findFirstUser()
            }
            val community = user?.currentCommunity
            if (user != null && community != null) {
                // The alias is "<username>_<communityId>", e.g. user "lee" in community 7 gives
                // "lee_7". A user whose currentCommunity is null gets no alias bound here.
                PushManager.getInstance().bindAlias(DolphinApplication.instance, "${user.username}_${community.communityId}")
                Log.e(TAG, "onReceiveClientId_bindAlias -> alias = ${user.username}_${community.communityId}")
            }
        }
        Log.e(TAG, "onReceiveClientId: bind and setTags ================ ")

    }

    /**
     * 可以接收服务器发送的透传数据
     */
    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val payload: ByteArray = msg.payload
        val taskId = msg.taskId
        val messageId = msg.messageId
        val aliasId = msg.payloadId
        val pkgName = msg.pkgName

        // An empty payload returns before JSON parsing, so no event is posted for it.
        if (payload.size == 0) {
            return
        }
        // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
        val data = String(payload)
        Log.d("PushReceiver", "========= receiver payload: $data")
        // Only JSONException is caught: malformed text, a missing "type", or a missing "content"
        // for types 14 and 15 is printed and nothing is posted.
        try {
            val jsonObject = JSONObject(data)
            val markId = jsonObject.getInt("type")
            // Unlisted types fall through silently; for example {"type":14,"content":"abc"} posts
            // MutableToken("abc"), and type 15 does the same.
            when (markId) {
                10 -> {
                    val event = MainEntryEvent()
                    EventBus.getDefault().post(event)
                    val intent = Intent(DolphinApplication.instance, MainActivity::class.java)
                    // CLEAR_TASK with NEW_TASK empties the existing task, so MainActivity becomes
                    // its only activity; MainEntryEvent is posted before the launch.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                1 -> {
                    val event1 = NotificationEvent()
                    EventBus.getDefault().post(event1)
                }
                14, 15 -> {
                    val content = jsonObject.getString("content")
                    val tokenEvent = MutableToken(content)
                    EventBus.getDefault().post(tokenEvent)
                }
                21 -> {
                    val refreshEvent = RefreshEvent()
                    EventBus.getDefault().post(refreshEvent)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
    }

    override fun onReceiveServicePid(context: Context, i: Int) {
        Log.e(TAG, "onReceiveServicePid: i ======== $i")
    }

    companion object {

        private const val TAG = "GTIntentService"
    }
}
