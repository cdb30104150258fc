/*
 * Flow wrapper that sends each source value through a LongToStringCollector wrapped around the
 * downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val source: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The cast lets the wrapped collector be passed where a FlowCollector<Any?> is expected.
        @Suppress("UNCHECKED_CAST")
        source.collect(LongToStringCollector(collector) as FlowCollector<Any?>)
    }
}
