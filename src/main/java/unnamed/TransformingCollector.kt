/*
 * Adapts a collector of ProductUiModel pages so it can receive ProductDigestVo pages. Each
 * PagingData that is emitted has mapper applied to its items through PagingData.map and is then
 * passed on downstream.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    private val downstream: FlowCollector<PagingData<ProductUiModel>>,
    private val mapper: (ProductDigestVo) -> ProductUiModel
) : FlowCollector<PagingData<ProductDigestVo>> {
    override suspend fun emit(value: PagingData<ProductDigestVo>) {
        downstream.emit(value.map(mapper))
    }
}
