/*
 * Drives the ForgetPasswordViewModel countdown. It sets 59 at once, then emits 58 down to 0, each
 * after a one-second delay, and resets the value to 60 when 0 arrives.
 */
package app.account

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

object CountdownLambda {
    suspend fun run(viewModel: ForgetPasswordViewModel) {
        val collector: FlowCollector<Int> = object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                viewModel.countdown.value = value
                if (value == 0) {
                    // Reaching 0 ends the countdown, so the value is put back to 60 right after
                    // briefly being 0.
                    viewModel.countdown.value = 60
                }
            }
        }

        viewModel.countdown.value = 59

        // Counts down from 58 to 0, one step per second
        (2..60).asFlow().onEach {
            delay(1000)
        }.map { 60 - it }.collect(collector)
    }
}
