/*
 * Forwards each source item downstream after mapping it with ItemMapper, and sends a default
 * MappedItem in place of a null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector4(
    private val downstream: FlowCollector<MappedItem>
) : FlowCollector<SourceItem?> {

    override suspend fun emit(value: SourceItem?) {
        val mapped = if (value != null) ItemMapper.map(value) else MappedItem()
        downstream.emit(mapped)
    }
}
