/*
 * Presents upstream as a Flow of Long, collecting it through a ForwardingCollector that wraps each
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow2<T>(val upstream: Flow<T>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(ForwardingCollector(collector))
    }
}
