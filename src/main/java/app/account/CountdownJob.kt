/*
 * Runs a one-minute countdown on the FormModel's countdown LiveData, suspending its caller about
 * 59 seconds while a flow ticks once per second.
 */
package app.account

import app.util.CoroutineUtils
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CountdownJob(private val viewModel: FormModel) {

    suspend fun run() {
        viewModel.countdown.value = 59
        val secondsSource = (2..60).asFlow()
        val tickDelay: suspend (Int) -> Unit = { CoroutineUtils.delay(1000) }
        val delayedFlow = secondsSource.onEach(tickDelay)
        // Counts down from 58 to 0, one step per second
        val countdownFlow = delayedFlow.map { 60 - it }
        countdownFlow.collect { value ->
            viewModel.countdown.value = value
            if (value == 0) {
                // Reaching 0 resets the value to 60, so observers see 0 only briefly and the
                // countdown ends at 60.
                viewModel.countdown.value = 60
            }
        }
    }
}
