package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

/** Maps every emitted [PagingData] page before passing it on to [downstream]. */
class ClosureFlow(v0: FlowCollector<Any?>) : FlowCollector<Any?> {

    val downstream: FlowCollector<Any?> = v0

    /**
     * Each item of every page is mapped by DetailGiftCollector before it reaches downstream; any
     * value that is not a PagingData fails the cast.
     */
    override suspend fun emit(value: Any?) = downstream
        .emit((value as PagingData<Any>)
        .map(DetailGiftFlow.DetailGiftCollector(null)))
}
