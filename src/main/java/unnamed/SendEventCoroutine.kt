/*
 * Casts the event to ExitRoomFailedEvent and shows its reason as an error.
 */
package unnamed

private suspend fun SendEventCoroutine(event: ImEvent) {
    MessageQueue.instance().showError((event as ExitRoomFailedEvent).reason.toString())
}
