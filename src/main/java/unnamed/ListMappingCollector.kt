/*
 * Maps each emitted list of country codes item by item, then passes the mapped list to CartMapper,
 * sending exactly one AssetSpec downstream per list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListMappingCollector(
  private val downstream: FlowCollector<AssetSpec>,
) : FlowCollector<List<CountryCode>> {
  override suspend fun emit(value: List<CountryCode>) {
    val mapped = value.map { item -> item.toCountryCode() }
    downstream.emit(CartMapper.toAssetSpec(mapped))
  }
}
