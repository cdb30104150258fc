/*
 * Wraps a nullable upstream flow so that each collection passes its values through an
 * UpstreamCollector around the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlow2<T : Any>(private val upstream: Flow<T?>) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        upstream.collect(UpstreamCollector(collector))
    }

}
