package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

/*
 * The collectors of the management lists' flows (AdminListViewModel's pagingA to pagingC: FlowOnIoFirst,
 * FlowOnIoSecond, PlainFlowWrapper), each mapping a page of t_management rows by its list's mapper
 * (PagingMapperA, B and C).
 */

/** FlowOnIoFirst's collector: the admin list's rows as users (PagingMapperA); PagingMapCollector itself maps a page to the same type. */
fun PagingMapCollector(downstream: FlowCollector<PagingData<PaginationBlock>>): FlowCollector<PagingData<ManagementEntity>> =
    FlowCollector { page -> downstream.emit(page.map(PagingMapperA())) }

/** FlowOnIoSecond's collector: the black list keeps its rows (PagingMapperB). */
class MappingCollector2(private val downstream: FlowCollector<PagingData<ManagementEntity>>) : FlowCollector<PagingData<ManagementEntity>> {
    override suspend fun emit(value: PagingData<ManagementEntity>) = downstream.emit(value.map(PagingMapperB()))
}
