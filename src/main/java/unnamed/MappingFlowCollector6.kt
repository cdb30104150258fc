/*
 * Wraps a downstream collector so that every item in each emitted page of activity records is
 * mapped through DrawbackMapper before it is forwarded.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

private class MappingFlowCollector6(private val downstream: FlowCollector<Any>) :
    FlowCollector<PagingData<ActivityRecordUiModel>> {
    override suspend fun emit(value: PagingData<ActivityRecordUiModel>) {
        downstream.emit(
            value.map(DrawbackMapper)
        )
    }
}
