/*
 * Runs a one-minute countdown on the view model's countdown LiveData within the calling coroutine,
 * writing one value per second and then restoring the idle value 60.
 */
package app.account

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CountdownLambda2(private val viewModel: LoginViewModel) {
    suspend fun run() {
        // Shows 59 at once, so the first emission after one second continues at 58.
        viewModel.countdown.value = 1 * 60 - 1
        // Counts 58 down to 0, one step per second, then resets to 60
        IntRange(2, 60).asFlow()
            .onEach {
                delay(1000)
            }
            .map { 60 - it }
            .collect { countdown ->
                viewModel.countdown.value = countdown
                if (countdown == 0) {
                    viewModel.countdown.value = 60
                }
            }
    }
}
