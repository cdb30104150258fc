/*
 * Keeps ManagementEntity pages in the same type, collecting the source through MappingCollector2,
 * which wraps the downstream collector.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowOnIoSecond(private val flow: Flow<PagingData<ManagementEntity>>) : Flow<PagingData<ManagementEntity>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ManagementEntity>>) {
        flow.collect(MappingCollector2(collector))
    }
}
