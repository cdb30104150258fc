package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressFlowAdapter(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    /**
     * Cold flow: each collect re-collects the source through GiftInfoMappingCollector, and nothing
     * is cached.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The source holds level rows (List<TLevelEntity>) and the collector takes what the mapper emits.
        flow.collect(GiftInfoMappingCollector(collector as FlowCollector<AssetSpec>) as FlowCollector<Any?>)
    }
}
