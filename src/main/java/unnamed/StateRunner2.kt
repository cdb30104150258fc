package unnamed

/**
 * Suspends until clearInContext on the receiver queue returns.
 */
private suspend fun BoundedMessageQueue.StateRunner2() {
    clearInContext()
}
