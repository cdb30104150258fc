/*
 * Adapts a collector: each emitted list is converted element by element and passed downstream as
 * an immutable list.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector2(
    private val downstream: FlowCollector<AssetSpec>,
) : FlowCollector<List<CountryCode>> {
    override suspend fun emit(value: List<CountryCode>) =
        downstream.emit(
            value.map(
                CountryCodeData::toCountryCode
            ).toImmutableList()
        )
}
