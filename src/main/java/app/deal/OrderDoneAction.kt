/*
 * Completes an order from a coroutine scope: it uploads the picked images, sends a done Deal of
 * the form fields and upload paths, posts the reply, clears the picture cache, then marks the view
 * model finished.
 */
package app.deal

import app.model.OrderAction
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Deal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.luck.picture.lib.tools.PictureFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderDoneAction(private val viewModel: DoneViewModel, private val completion: Continuation<Unit>? = null) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLogin()

        // !! throws if images is unset; an empty list skips uploading and leaves earlier
        // uploadedPaths uncleared.
        if (viewModel.images.value!!.isNotEmpty()) {
            // 上传工程照片
            viewModel.uploadedPaths.clear()
            // Each upload finishes before the next starts, so uploadedPaths keeps image order, and
            // a failed upload aborts the action before the Deal is sent.
            viewModel.images.value?.forEach { image ->
                viewModel.uploadedPaths.add(
                    viewModel.repository.uploadFile(image.compressPath)
                )
            }
        }


        // pictures joins the paths with commas and strips every space, so [a, b] becomes "a,b",
        // and with no paths it is null; an empty name falls back to the done-order string
        // resource.
        val deal = Deal(
            OrderAction.DoneOrder.type,
            dealTime = viewModel.feedback.value,
            dealEndTime = viewModel.email.value,
            payType = 0,
            payStatus = if (viewModel.submitting.value!!) 1 else 0,
            orderId = viewModel.orderId,
            fee = viewModel.phone.value,
            dealContext = viewModel.name.value.takeIf { !it.isNullOrEmpty() }
                ?: DolphinApplication.instance!!.getString(R.string.deal_order_done),
            pictures = viewModel.uploadedPaths.takeIf { it.size > 0 }?.joinToString()?.replace(" ", "")
        )

        val result = viewModel.repository.api.dealWorkOrder(deal)

        viewModel.postSuccessWithMessage(result)

        // Cleanup runs only after the request succeeded, and it runs off the calling thread.
        withContext(Dispatchers.IO) {
            PictureFileUtils.deleteAllCacheDirFile(DolphinApplication.instance!!.applicationContext)
        }

        viewModel.finished.value = true

    }
}
