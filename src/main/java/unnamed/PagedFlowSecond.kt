/*
 * Wraps the entity paging flow; each collect re-collects the source through MappedFlowCollector
 * around the downstream collector.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagedFlowSecond(
    private val flow: Flow<PagingData<ApplicantEntity>>
) : Flow<PagingData<UiApplicant>> {
    override suspend fun collect(collector: FlowCollector<PagingData<UiApplicant>>) {
        flow.collect(MappedFlowCollector(collector))
    }

}
