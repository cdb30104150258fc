package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Formats each emitted number as a string and forwards it downstream.
class FormatLongCollector(val downstream: FlowCollector<String>) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // toLong truncates fractions, so 2.9 is formatted as 2.
        val text = value.toLong().toString()
        downstream.emit(text)
    }
}
