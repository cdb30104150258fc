/*
 * Collecting this flow collects upstream with the caller's collector wrapped in CollectorWrapper,
 * so each emission goes through that wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpstreamFlow(val upstream: Flow<Event>) : Flow<Event> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Event>) {
        upstream.collect(CollectorWrapper(collector) as FlowCollector<Event>)
    }
}
