/*
 * Adapts a MappedRecord collector to accept RawRecord: each emitted record gets its key
 * stringified and is forwarded downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(private val downstream: FlowCollector<MappedRecord>) : FlowCollector<RawRecord> {
    override suspend fun emit(value: RawRecord) {
        downstream.emit(
            MappedRecord(
                key = value.key.toString(),
                value = value.value,
            )
        )
    }
}
