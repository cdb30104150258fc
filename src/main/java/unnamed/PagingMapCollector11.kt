/*
 * Maps each PagingData that arrives through TeamMemberMapper and forwards it downstream; any other
 * value fails the cast.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingMapCollector11(
    private val downstream: FlowCollector<PagingData<Any?>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val source = value as PagingData<Any?>
        downstream.emit(source.map(TeamMemberMapper))
    }
}
