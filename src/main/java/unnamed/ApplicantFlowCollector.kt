package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

/** Hands each page of applicant rows on as the list's applicants (ApplicantUiMapperThird, lazily as pages load). */
class ApplicantFlowCollector(
    val collector: FlowCollector<PagingData<UiApplicant>>,
) : FlowCollector<PagingData<ApplicantEntity>> {
    override suspend fun emit(value: PagingData<ApplicantEntity>) {
        collector.emit(value.map(ApplicantUiMapperThird))
    }
}
