/*
 * A suspend block run in a coroutine. It reports its outcome only by setting the scanner view
 * model's LiveData.
 */
package scan

import app.util.ErrorMessages
import kotlinx.coroutines.CoroutineScope

/**
 * Checks whether the scanned device has an inspection; if so the scanner opens its detail.
 */
class InspectionScanTask(private val viewModel: ScanViewModel, private val deviceId: String) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A true answer sets inspectionJump, and false puts a fixed message in error. Any
            // thrown failure is turned into a message by ErrorMessages instead of escaping the
            // coroutine.
            if (viewModel.repository.api.checkInspectionExists(deviceId)) {
                viewModel.inspectionJump.value = true
            } else {
                viewModel.error.value = "该设备暂无巡检任务"
            }
        } catch (e: Throwable) {
            viewModel.error.value = ErrorMessages.getErrorMessage(e)
        }
    }
}
