/*
 * Wraps a collector so that each value runs through transform.block before the same value goes
 * downstream.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val transform: DelayedFlow<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        transform.block(value)
        downstream.emit(value)
    }

}
