/*
 * Casts each emitted value to TimestampValue and passes its toLong result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector<T>(val downstream: FlowCollector<Long>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as TimestampValue).toLong())
    }
}
