/*
 * Collects upstream through a ThrottledCollector wrapping the downstream collector, so every value
 * goes through it first.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThrottledRankingFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ThrottledCollector(collector))
    }
}
