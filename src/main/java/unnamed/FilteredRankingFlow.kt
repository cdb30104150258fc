/*
 * Passes every upstream value to a NotExpiredMapper that wraps the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredRankingFlow(
    private val upstream: Flow<Long?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(NotExpiredMapper(collector))
    }
}
