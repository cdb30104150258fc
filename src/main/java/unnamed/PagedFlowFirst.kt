package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold wrapper: every collect subscribes to the source again and passes each PagingData through
 * ApplicantFlowCollector (MappingCollector is the record mapper of another flow).
 */
class PagedFlowFirst(
    private val flow: Flow<PagingData<ApplicantEntity>>
) : Flow<PagingData<UiApplicant>> {
    override suspend fun collect(collector: FlowCollector<PagingData<UiApplicant>>) {
        flow.collect(ApplicantFlowCollector(collector))
    }

}
