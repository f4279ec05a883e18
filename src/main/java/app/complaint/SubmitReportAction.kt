/*
 * Submits a complaint or suggestion built from a ComplaintViewModel's form state. It can be passed
 * wherever a suspend CoroutineScope block is expected, since invoke just runs submit.
 */
package app.complaint

import com.dratavia.dolphin.vo.Report
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 投诉建议提交操作类
 */

class SubmitReportAction(private val viewModel: ComplaintViewModel, private val completion: Continuation<Unit>? = null) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        viewModel.startLogin()
        viewModel.compressImages()

        val report = Report(
            orderType = viewModel.orderType.value!!.type.toString(),
            description = viewModel.content.value!!,
            pictureIds = if (viewModel.compressedPaths.size > 0) {
                // joinToString separates with ", ", so ["a", "b"] becomes "a,b" once spaces are
                // stripped.
                viewModel.compressedPaths.joinToString().replace(" ", "")
            } else null,
            source = "1"
        )
        viewModel.repository.api.addWorkOrder(report)
        withContext(Dispatchers.IO) { }
        viewModel.postSuccessWithMessage("提交成功\n\n请保持电话通畅，相关工作人员会尽快和您联系")
        // Setting value directly requires the calling coroutine to be on the main thread.
        viewModel.submitted.value = true
    }
}
