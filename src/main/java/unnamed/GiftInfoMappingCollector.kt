/*
 * Sits between a flow of TLevelEntity lists and a downstream collector, turning each list into
 * LevelInfo values and emitting CartMapper's result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** 将数据类映射后再交给下游 */
class GiftInfoMappingCollector(
    val downstream: FlowCollector<AssetSpec>
) : FlowCollector<List<TLevelEntity>> {
    override suspend fun emit(value: List<TLevelEntity>) {
        // Fields are copied across one to one, so an empty list still reaches CartMapper and is
        // emitted.
        val mapped = CartMapper.toItemList(value.map { e ->
            LevelInfo(e.level, e.name, e.iconUrl, e.minValue, e.maxValue)
        })
        downstream.emit(mapped)
    }
}
