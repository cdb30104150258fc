/*
 * Keeps pending items first-in first-out and exposes one taken item as the current item, with
 * every change made under one mutex. Subclasses feed items through enqueue, consumers advance with
 * dequeue or promoteNext, and two Compose states mirror the current item and the pending count.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class BoundedMessageQueue(
    val name: String,
    val limit: Int = Int.MAX_VALUE
) : CounterState {
    protected val queue = ArrayDeque<Any?>()
    val currentItem = mutableStateOf<Any?>(null)
    /**
     * Rewritten after every change so observers read the pending count without touching the deque.
     */
    protected val queueSize = mutableIntStateOf(0)
    private val mutex = Mutex()

    /**
     * NonCancellable lets the clear finish even when the calling coroutine is being cancelled.
     */
    override suspend fun clearInContext() = withContext(NonCancellable) {
        mutex.withLock { clearAll() }
    }

    protected suspend fun enqueue(item: Any?, startIfIdle: Boolean) {
        // Items are always appended at the end of the queue.
        val highPriority = false
        mutex.withLock {
            AppLog.setTag(name).d("add (highPriority=$highPriority): ${item}")
            // With limit 3 and pending [a, b, c], adding d drops a and leaves [b, c, d].
            if (queue.size >= limit) {
                AppLog.setTag(name).w("Queue limit reached (${limit}), dropping oldest item.")
                if (queue.isNotEmpty()) queue.removeFirst()
            }
            if (highPriority) {
                queue.addFirst(item)
            } else {
                queue.addLast(item)
            }
            queueSize.intValue = queue.size

            // Only fills an empty current slot; while an item is current the new one waits in the
            // queue.
            if (startIfIdle && currentItem.value == null) {
                currentItem.value = if (queue.isEmpty()) null else queue.removeFirst()
                queueSize.intValue = queue.size
            }
        }
    }

    /**
     * Replaces the current item with the head even when one is already set, or clears it when
     * nothing is pending.
     */
    suspend fun dequeue() {
        mutex.withLock {
            currentItem.value = if (queue.isEmpty()) null else queue.removeFirst()
            queueSize.intValue = queue.size
        }
    }

    /**
     * Unlike dequeue, leaves a current item in place.
     */
    suspend fun promoteNext() {
        mutex.withLock {
            if (currentItem.value == null) {
                currentItem.value = if (queue.isEmpty()) null else queue.removeFirst()
                queueSize.intValue = queue.size
            }
        }
    }

    override suspend fun await() = promoteNext()

    private fun clearAll() {
        AppLog.setTag(name).d("clearAll")
        queue.clear()
        currentItem.value = null
        queueSize.intValue = queue.size
    }
}
