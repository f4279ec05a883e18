/*
 * Suspend block that fetches the device stream URL for key and writes it to
 * SearchViewModel.keyword, which requires the main thread.
 */
package ui.monitor

import kotlinx.coroutines.CoroutineScope

class SearchCountLambda internal constructor(
    private val viewModel: SearchViewModel,
    private val key: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.keyword.value = this.viewModel.repository.api.getDeviceStreamUrl(this.key)
    }
}
