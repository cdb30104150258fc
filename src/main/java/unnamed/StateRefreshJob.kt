/*
 * Clears the bounded message queue when run, and the scope is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StateRefreshJob(private val state: BoundedMessageQueue) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.clearInContext()
    }
}
