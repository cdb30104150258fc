/*
 * Suspending wrapper that only calls clearInContext on the given queue.
 */
package unnamed

suspend fun StateRefreshAction2(state: BoundedMessageQueue) {
    state.clearInContext()}
