package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value that its flow collects on to [downstream], unchanged. */
class ForwardingCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = downstream.emit(value as T)
}
