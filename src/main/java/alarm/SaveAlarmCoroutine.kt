/*
 * Handles an alarm by compressing images and submitting the id, joined image paths and message. It
 * then clears the cache on the IO dispatcher, reloads the detail and reports success, and sets
 * isSuccess three seconds later.
 */
package alarm

import com.dratavia.dolphin.ui.alarm.model.HandleAlarm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SaveAlarmCoroutine(private val viewModel: AlarmViewModel) {

    suspend fun run() {
        viewModel.startLogin()
        viewModel.compressImages()
        val id = viewModel.key
        // 上传报警处理
        val imgUrls =
            if (viewModel.pathList.size > 0) viewModel.pathList.joinToString().replace(" ", "") else null
        val message = viewModel.message.value!!
        viewModel.repository.api.handleAlarm(
            HandleAlarm(
                id,
                imgUrls,
                message
            )
        )
        withContext(Dispatchers.IO) { viewModel.clearCache() }
        // 刷新报警详情
        viewModel.alarmDetail.value =
            viewModel.repository.fetchAlarmDetail(id)
        viewModel.postSuccessWithMessage("完成处理")
        delay(3000L)
        viewModel.isSuccess.value = true
    }

}
