package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MessageQueue {
    private val pending = ConcurrentLinkedDeque<MessageItem>()
    val currentMessage = mutableStateOf<MessageItem?>(null)
    private val mutex = Mutex()


    val busyState = mutableStateOf<Any?>(null)



    companion object {
        @Volatile
        private var instance: MessageQueue? = null

        // @Volatile makes the instance written inside synchronized visible to callers that skip
        // the lock.
        fun getInstance(): MessageQueue {
            return instance ?: synchronized(this) {
                instance ?: MessageQueue().also { instance = it }
            }
        }
    }

    suspend fun enqueue(message: MessageItem) {
        mutex.withLock {
            pending.addLast(message)
            // A message shows at once only when nothing is on screen; otherwise it waits for
            // showNext.
            if (currentMessage.value == null) {
                currentMessage.value = pending.pollFirst()
            }
        }
    }

    suspend fun showNext() {
        mutex.withLock {
            // Clear the current message briefly before showing the next one.
            currentMessage.value = null
            // The mutex stays held through the delay, so enqueue calls wait rather than fill the
            // gap.
            delay(200.toDuration(DurationUnit.MILLISECONDS))
            if (pending?.isNotEmpty() == true) {
                currentMessage.value = pending.pollFirst()
            }
        }
    }

    suspend  fun showError(msg: String) {
        enqueue(
            MessageItem(
                title = "Error",
                message = msg,
            )
        )
    }
}
