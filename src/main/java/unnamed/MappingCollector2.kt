/*
 * Adapts a collector of StreamerRankItem paging data into one that emits
 * UserStatsQueryParamEntity, forwarding each emission downstream.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

// 这是一个包装了 FlowCollector 的类
class ImplicitExceptionHandling2(
    private val downstream: FlowCollector<PagingData<UserStatsQueryParamEntity>>
) : FlowCollector<PagingData<StreamerRankItem>> {
    override suspend fun emit(value: PagingData<StreamerRankItem>) {
        // PagingData.map converts items lazily, as pages load.
        downstream.emit(value.map { UserStatsQueryParamEntity(it) })
    }
}
