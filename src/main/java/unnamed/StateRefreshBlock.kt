/*
 * When the queue has no current item, promotes the next one; otherwise it does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateRefreshBlock(private val state: BoundedMessageQueue) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val currentItem = state.currentItem.value
        if (currentItem == null) {
            state.promoteNext()
        }
    }
}
