/*
 * Runs as the launch block of a patrol point's punch-in. It uploads the chosen pictures one at a
 * time, sends the point's content with the joined paths, deletes PictureSelector's cache files,
 * then reports success and posts a refresh event. A step that throws ends invoke, so no later step
 * runs.
 */
package app.viewmodel

import app.model2.RefreshRouteDetailEvent
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.vo.Punch
import com.luck.picture.lib.tools.PictureFileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation

/**
 * Punch-in submit of a patrol point record, run by the point detail screen's submit button in the
 * view model's scope: uploads the picked pictures, sends the content and their paths, then clears
 * the picture cache, then says so (the form closes) and lets the open route detail reload.
 */
class SubmitPunchAction(private val viewModel: PointDetailViewModel, private val completion: Continuation<Unit>? = null) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLogin()
        // selectedMedia must hold a list here; a null value throws before anything is sent.
        if (viewModel.selectedMedia.value!!.size > 0) {
            // Cleared first so paths from an earlier submit are not sent again.
            viewModel.uploadedPaths.clear()
            viewModel.selectedMedia.value?.forEach {
                // The uploads run in sequence, so the path list keeps the order of the pictures.
                viewModel.uploadedPaths.add(viewModel.repository.uploadFile(it.compressPath))
            }
        }
        val recordPictures =
            if (viewModel.uploadedPaths.isNotEmpty()) viewModel.uploadedPaths.joinToString().replace(" ", "") else null
        viewModel.repository.api.updatePatrolPointRecord(viewModel.pointId, Punch(viewModel.content.value!!, recordPictures))
        // The file deletion runs on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            PictureFileUtils.deleteAllCacheDirFile(DolphinApplication.instance!!.applicationContext)
        }
        viewModel.postSuccessWithMessage("完成巡更")
        EventBus.getDefault().post(RefreshRouteDetailEvent())
    }
}
