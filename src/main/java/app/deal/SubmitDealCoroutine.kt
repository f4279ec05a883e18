/*
 * Submits a change of an order's type as a suspend function object, so it can be passed wherever a
 * suspend CoroutineScope block is expected; invoke only calls submit. submit marks the view model
 * busy, compresses media, sends a Deal, then deletes the picture cache on the IO dispatcher and
 * posts the result.
 */
package app.deal

import app.model.OrderAction
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.vo.Deal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.luck.picture.lib.tools.PictureFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitDealCoroutine(private val viewModel: RepairOrderViewModel, private val completion: Continuation<Unit>? = null) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = submit()

    /**
     * 提交维修处理结果
     */
    suspend fun submit() {
        // 开始提交
        viewModel.startLogin()
        // 压缩处理
        viewModel.compressMedia()

        // selectedOrderType must already be set. Paths are joined with ", " and then every space
        // is removed, so ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg"; with no paths, pictures is
        // null.
        val deal = Deal(
            dealType = OrderAction.UpdateOrderType.type,
            orderId = viewModel.orderId, dealContext = viewModel.statusText.value, newOrderType = viewModel.selectedOrderType.value!!.type,
            pictures = (if (viewModel.compressedPaths.size > 0) viewModel.compressedPaths.joinToString().replace(" ", "") else null)
        )
        val dealResult = viewModel.repository.api.dealWorkOrder(deal)
        // 提交成功后 清理缓存的图片
        withContext(Dispatchers.IO) {
            // 清除压缩图缓存
            PictureFileUtils.deleteAllCacheDirFile(DolphinApplication.instance!!.applicationContext)
        }
        // 显示提交结果
        viewModel.postSuccessWithMessage(dealResult)
        // If dealWorkOrder or the cache cleanup throws, this line is skipped and canSubmit keeps
        // its earlier value.
        viewModel.canSubmit.value = true
    }

}
