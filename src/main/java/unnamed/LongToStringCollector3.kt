/*
 * Turns each emitted number into its Long decimal text and emits that downstream, so 2.9 becomes
 * "2".
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LongToStringCollector3(private val downstream: FlowCollector<String>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val formatted = (value as Number).toLong().toString()
        downstream.emit(formatted)
    }
}
