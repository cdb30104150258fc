/*
 * Holds a Compose-observed message list fed from a pending buffer. Two coroutines in the given
 * scope drain the unbounded request and result channels into collectors that hold this buffer.
 * flushMessages takes and clears pending under bufferMutex, then inserts that batch at the front
 * of messages.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MessageBuffer(val scope: CoroutineScope) {
        @JvmField val messages = mutableStateListOf<Any>()
        /** [messages] under the name CacheClearContinuation clears. */
        val cache get() = messages
        val simpleEnter = EntranceStateHolder(
            scope, name = "SimpleEnter"
        )
        val requestChannel = Channel<Event>(Channel.UNLIMITED)
        val resultChannel = Channel<Any>(Channel.UNLIMITED)
        val bufferMutex = Mutex()
        val pending = mutableListOf<Any>()
        var consumerJob:Job? = null

        init {
            scope.launch {
                requestChannel.consumeAsFlow().collect(QueueingFlowCollector(this@MessageBuffer))
            }
            scope.launch {
                resultChannel.consumeAsFlow().collect(EventCollector(this@MessageBuffer, 0))
            }

        }


        // Moves pending items to the front of the list and trims it once it grows past 1000
        suspend fun flushMessages() {
            // The copy is taken and cleared inside the lock, so the list insertion runs without
            // holding it.
            val toInsert = bufferMutex.withLock {
                pending.toList().also {
                    pending.clear()
                }
            }


            if (toInsert.isEmpty()) return


            toInsert.let { batch ->
                messages.addAll(ZERO, batch)
                // Example: 950 items plus a batch of 60 gives 1010, which is cut to the first 200,
                // the newest, since batches go to the front.
                if (messages.size > 1000) {
                    messages.removeRange(200, messages.size)
                }

            }
        }

        companion object {
            const val ZERO = 0
        }
    }
