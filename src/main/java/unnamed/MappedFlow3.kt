/*
 * Cold flow that, on each collect, wraps the downstream collector in FilteringCollector and
 * collects the parent through it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow3(
    private val parent: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapped = FilteringCollector(collector)
        parent.collect(mapped)
    }
}
