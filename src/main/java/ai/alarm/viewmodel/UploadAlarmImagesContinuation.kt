/*
 * Uploads the selected images, submits the handling request for alarmId, clears the picture cache,
 * posts refresh events for the list and month screens, and then sets finished.
 */
package ai.alarm.viewmodel

import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.ui.caltefen.model.CalteFenHandleBean
import com.luck.picture.lib.tools.PictureFileUtils
import app.model2.AlarmListRefreshEvent
import app.model2.AlarmMonthChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun CalteFenUploadViewModel.uploadAlarmImages() {
    startLogin()

    if (mediaList.value!!.size > 0) {
        // Clearing first stops paths from an earlier attempt from being sent again; uploads run
        // one after another, in list order.
        uploadedPaths.clear()
        mediaList.value?.let {
            for (item in it) {
                uploadedPaths.add(repository.uploadFile(item.compressPath))
            }
        }
    }

    val actionCode = keyword.value
    val processImages =
        if (uploadedPaths.size > 0) uploadedPaths.joinToString().replace(" ", "")
        else null

    val bean = CalteFenHandleBean(
        alarmId,
        "4", null, processImages,
        actionCode
    )
    onHandleResult(repository.api.dealCalteFen(bean))

    //  清空已经选择的图片
    withContext(Dispatchers.IO) {
        PictureFileUtils.deleteAllCacheDirFile(DolphinApplication.instance!!.applicationContext)
    }

    //  发送消息处理完的消息
    EventBus.getDefault().post(AlarmListRefreshEvent())
    EventBus.getDefault().post(AlarmMonthChangedEvent())

    finished.value = true
}
