package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that DelegatingFlow and UpstreamFlow wrap around their caller's collector: each
 * upstream value reaches [downstream] unchanged, in order.
 */
class CollectorWrapper<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}

/** ForwardingFlow2's name for the same pass-through collector. */
typealias UpstreamCollector<T> = CollectorWrapper<T>
