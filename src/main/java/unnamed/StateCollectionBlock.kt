/*
 * Each run makes exactly one promoteNext call on the shared queue.
 */
package unnamed

class StateCollectionBlock(private val queue: BoundedMessageQueue) {

    suspend fun run() {
        queue.promoteNext()
    }
}
