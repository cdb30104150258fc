/*
 * Flow collector that maps every item inside each received PagingData with the suspend transform
 * through PagingData.map, then emits the mapped PagingData downstream.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector

class PagingDataMappingCollector2(
    val downstream: FlowCollector<PagingData<Any>>,
    val transform: suspend (Any) -> Any,
    // 数据映射函数
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        // 数据映射
        val newValue: PagingData<Any> = value.map(transform)
        // 直接转发
        downstream.emit(newValue)
    }
}
