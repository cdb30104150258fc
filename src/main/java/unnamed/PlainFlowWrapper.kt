/*
 * Turns ManagementEntity pages into PaginationBlock pages: collecting it collects the source
 * through PagingTransformCollector, which wraps the downstream collector.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlainFlowWrapper(private val flow: Flow<PagingData<ManagementEntity>>) : Flow<PagingData<PaginationBlock>> {
    override suspend fun collect(collector: FlowCollector<PagingData<PaginationBlock>>) {
        flow.collect(PagingTransformCollector(collector))
    }
}
