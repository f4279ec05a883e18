/*
 * A cold Flow that emits each Int of the range in order, once per collection.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntRangeFlow(private val range: IntRange) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        for (i in range) {
            collector.emit(i)
        }
    }

}
