/*
 * Calls loadDeals between startLoading and finishLoading. It then fetches API data in a child
 * async block and stores the awaited result in liveData.
 */
package app.menu

import app.util.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

class StartLoadCoroutine(private val viewModel: DealViewModel) {

    suspend fun run(coroutineScope: CoroutineScope) {
        viewModel.startLoading()
        viewModel.loadDeals()
        viewModel.finishLoading()
        viewModel.liveData.value = CoroutineUtils.async(coroutineScope) {
            viewModel.repository.api.fetchData()
        }.await()
    }
}
