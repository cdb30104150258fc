package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [upstream] through a collector built from [transform].
 */
class TransformingFlow(
    val upstream: Flow<PagingData<ProductDigestVo>>,
    val transform: (ProductDigestVo) -> ProductUiModel) : Flow<PagingData<ProductUiModel>> {
    /**
     * Each collect call builds a fresh collector, so every collection applies transform on its
     * own.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ProductUiModel>>) {
        upstream.collect(TransformingCollector(collector, transform))
    }
}
