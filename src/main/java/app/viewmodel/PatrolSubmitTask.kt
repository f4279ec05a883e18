/*
 * Submits a patrol record for the point. It uploads the selected images, sends their paths with
 * the remark, point and plan, then clears the picture cache. Afterwards it reports success,
 * broadcasts the returned work code on EventBus and marks submitting.
 */
package app.viewmodel

import event.PatrolSubmitEvent
import com.dratavia.dolphin.app.DolphinApplication
import com.luck.picture.lib.tools.PictureFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PatrolSubmitTask(private val viewModel: PatrolPointDetailViewModel) {

    suspend fun run() {
        viewModel.startLogin()
        viewModel.compressSelectedMedia()
        // Uploaded paths are sent as one comma-separated value without spaces
        val photoBuilder =
            if (viewModel.compressedPaths.size > 0) viewModel.compressedPaths.joinToString().replace(" ", "") else null
        val remarkBuilder: String? = viewModel.remark.value
        val workCode =
            viewModel.repository.api.createPatrolRecordDot(photoBuilder ?: "", remarkBuilder ?: "", viewModel.pointId ?: "", viewModel.planId)
        // The cache is removed only after the record request returns, so a failed upload or submit
        // leaves the compressed files in place.
        withContext(Dispatchers.IO) {
            PictureFileUtils.deleteAllCacheDirFile(DolphinApplication.instance!!.applicationContext)
        }
        viewModel.postSuccessWithMessage("完成巡更")
        // Subscribers receive the work code the record call returned.
        EventBus.getDefault().post(PatrolSubmitEvent(workCode))
        viewModel.submitting.value = true
    }
}
