/*
 * Suspends the caller for one second, the polling interval used by ChargeViewModel.
 */
package app.charge.viewmodel

import kotlinx.coroutines.delay

class DelayLambda {
    suspend operator fun invoke(){
        delay(1_000L)
    }
}
