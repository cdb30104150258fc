/*
 * Shows an error event's message through the shared MessageQueue; any other event type fails the
 * cast.
 */
package unnamed

suspend fun EventSendContinuation(event: EventData) {
    val message = (event as ErrorEvent).message
    MessageQueue.getInstance().showError(message)
}
