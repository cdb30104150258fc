package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a value to [collector] only when it differs from the one forwarded before, so a query that re-emits the
 * same row on every table change reaches its collector once per change (ThrottledRankingFlow).
 */
class ThrottledCollector(val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    private var last: Any? = NONE

    override suspend fun emit(value: Any?) {
        if (value != last) {
            last = value
            collector.emit(value)
        }
    }

    private object NONE
}
