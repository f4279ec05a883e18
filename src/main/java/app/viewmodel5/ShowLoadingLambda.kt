package app.viewmodel5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShowLoadingLambda(private val viewModel: MonitorViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Waits 1000 ms inside Dispatchers.IO, then sets loading back in the caller's context.
        withContext(Dispatchers.IO) {
            delay(1000)
        }
        viewModel.loading.value = true

    }
}
