package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that collects [upstream] through a [CollectorWrapper]
 * around the given collector.
 */
class DelegatingFlow<T>(val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh wrapper per collect call, so separate collections never share one.
        upstream.collect(CollectorWrapper(collector))
    }
}
