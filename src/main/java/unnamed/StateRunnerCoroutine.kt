package unnamed

/**
 * Suspending wrapper that only calls clearInContext on this state.
 */
private suspend fun BoundedMessageQueue.stateRunnerCoroutine() {
    clearInContext()
}
