/*
 * Suspend block that fetches the device stream URL for key and stores it in
 * MonitorViewModel.result on the main thread.
 */
package ui.monitor

import kotlinx.coroutines.CoroutineScope

class SearchLambda internal constructor(
    private val viewModel: MonitorViewModel,
    private val key: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.result.value =
            this.viewModel.appContainer.getRepository().api.getDeviceStreamUrl(this.key)
    }
}
