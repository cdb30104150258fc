/*
 * Adapts ManagementEntity pages into PaginationBlock pages by collecting the source through
 * PagingMapCollector, which wraps the downstream collector.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowOnIoFirst(private val flow: Flow<PagingData<ManagementEntity>>) : Flow<PagingData<PaginationBlock>> {
    override suspend fun collect(collector: FlowCollector<PagingData<PaginationBlock>>) {
        flow.collect(PagingMapCollector(collector))
    }
}
