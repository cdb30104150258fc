/*
 * Adapts a collector so that each emitted list is converted code by code, mapped into one
 * AssetSpec and forwarded downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ItemListCollector(private val downstream: FlowCollector<AssetSpec>) :
    FlowCollector<List<CountryCode>> {
    override suspend fun emit(value: List<CountryCode>) {
        downstream.emit(
            CartMapper.toAssetSpec(value.map { code -> code.toCountryCode() })
        )
    }
}
