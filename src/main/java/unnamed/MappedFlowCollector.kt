/*
 * Wraps a downstream collector of UI applicants and converts each emitted page of entities with
 * ApplicantUiMapper before passing it on.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(
    val collector: FlowCollector<PagingData<UiApplicant>>,
) : FlowCollector<PagingData<ApplicantEntity>> {
    override suspend fun emit(value: PagingData<ApplicantEntity>) {
        collector.emit(value.map(ApplicantUiMapper))
    }
}
