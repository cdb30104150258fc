/*
 * Maps each emitted list of gift entities to record items (id, name, image URL) and forwards the
 * CartMapper result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    private val downstream: FlowCollector<List<RecordItem>>,
) : FlowCollector<List<GiftEntity>> {
    override suspend fun emit(entities: List<GiftEntity>) {
        val assetSpecs: List<RecordItem> = entities.map { RecordItem(it.id, it.name, it.imageUrl) }
        downstream.emit(CartMapper.toSpecList(assetSpecs))
    }
}
