/*
 * Forwards nullable Ints to a Boolean collector: only 1 becomes true, null and everything else
 * false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class IntToBoolFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        downstream.emit(value?.let {
            it == 1
        } ?: false)
    }

}
