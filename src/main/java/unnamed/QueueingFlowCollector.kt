package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class QueueingFlowCollector(@JvmField val owner: MessageBuffer) : FlowCollector<Event> {
    // Newest event goes first; the consumer is started again if it is not running
    suspend fun enqueue(event: Event) {
        // Newest event goes to index 0 under the mutex.
        owner.bufferMutex.withLock { owner.messages.add(0, event) }
        // A consumer is launched when none exists or the last one finished.
        if (owner.consumerJob?.isActive != true) owner.consumerJob = owner.scope.launch { owner.flushMessages() }
    }

    override suspend fun emit(value: Event) = enqueue(value)
}
