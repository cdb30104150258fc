/*
 * Flow collector that maps each emitted list of gift entities to AssetItems, keeping id and both
 * URLs, and emits the AssetSpec that CartMapper builds from them downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector3(
    val downstream: FlowCollector<AssetSpec>,
) : FlowCollector<List<GiftEntity2>> {
    override suspend fun emit(value: List<GiftEntity2>) {
        val assetItems =
            value.map {
                AssetItem(
                    id = it.id,
                    bgUrl = it.bgUrl,
                    nameUrl = it.nameUrl,
                )
            }

        // Each incoming list yields exactly one AssetSpec, including an empty list.
        downstream.emit(
            CartMapper.toAssetSpec(assetItems),
        )
    }
}
