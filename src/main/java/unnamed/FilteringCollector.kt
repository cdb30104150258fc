package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [SessionUpdate] values to [collector] and drops everything else.
 */
class FilteringCollector(val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Other values are dropped silently, and the downstream collector never sees them.
        if (value is SessionUpdate) {
            collector.emit(value)
        }
    }
}
