package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted PagingData before passing it downstream.
class PagingTransformCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    /** PlainFlowWrapper's form: the ban list's pages of users. */
    @Suppress("UNCHECKED_CAST")
    constructor(downstream: FlowCollector<PagingData<PaginationBlock>>, vararg none: Unit) : this(downstream as FlowCollector<Any>)

    override suspend fun emit(value: Any) {
        // This throws ClassCastException if the emitted value is not a PagingData.
        val mapped = (value as androidx.paging.PagingData<Any>).map(PagingItemMapper(null))
        downstream.emit(mapped)
    }
}
