/*
 * Re-exposes a source flow by collecting it through a GiftInfoMappingCollector that wraps each
 * downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileFlowAdapter(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(GiftInfoMappingCollector(collector as FlowCollector<AssetSpec>) as FlowCollector<Any?>)
    }
}
