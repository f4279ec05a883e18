/*
 * Suspend block that fetches the preview URL for monitorId and stores the result in the view
 * model's monitorDetail LiveData.
 */
package app.viewmodel5

import kotlinx.coroutines.CoroutineScope

class FetchEquipmentLambda(private val viewModel: MonitorViewModel, val monitorId: String) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.monitorDetail.value = viewModel.repository.api.getPreviewUrl(monitorId)
    }
}
