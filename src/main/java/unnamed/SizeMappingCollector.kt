/*
 * Casts each upstream value to TimestampValue and emits its content size. A value of any other
 * type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/*
* 将上游值映射为整数后发送给下游
* */
class SizeMappingCollector(val downstream: FlowCollector<Int>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as TimestampValue).content().size())
    }
}
