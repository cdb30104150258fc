package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits each page of the upstream flow through PagingMapCollector10
class ForwardingFlow(
    val flow: Flow<PagingData<SourceItem>>
) : Flow<PagingData<Any>> {

    /**
     * Each call starts its own collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<Any>>) {
        flow.collect(PagingMapCollector10(collector))
    }
}
