/*
 * Posts the clearing of the event queue's state as a task on that same queue, so it runs later in
 * order rather than at once.
 */
package unnamed

internal fun MatchStore.clearStateCoroutine() {
    eventQueue.post { eventQueue.clearState() }
}
