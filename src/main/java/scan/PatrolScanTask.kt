/*
 * Has the same shape as the inspection check, but for patrol points, and reports through
 * patrolJump and error.
 */
package scan

import app.util.ErrorMessages
import kotlinx.coroutines.CoroutineScope

/**
 * Checks whether the scanned patrol point may be clocked; if so the scanner opens the point.
 */
class PatrolScanTask(private val viewModel: ScanViewModel, private val pointId: String) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The answer is negated: false from checkPatrolPointDot sets patrolJump, and true puts
            // a fixed message in error. Thrown failures also become an error message.
            if (!viewModel.repository.api.checkPatrolPointDot(pointId)) {
                viewModel.patrolJump.value = true
            } else {
                viewModel.error.value = "该点位当前不可打点"
            }
        } catch (e: Throwable) {
            viewModel.error.value = ErrorMessages.getErrorMessage(e)
        }
    }
}
