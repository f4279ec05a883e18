package app.viewmodel5

import g7.q0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShowLoadingLambda(private val viewModel: MonitorViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Waits 1000 ms inside q0_2.c, then sets loading back in the caller's context.
        withContext(q0_2.c) {
            delay(1000)
        }
        viewModel.loading.value = true

    }
}
