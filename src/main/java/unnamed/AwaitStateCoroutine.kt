package unnamed

// Runs the queue's suspending promotion step from a coroutine.
suspend fun awaitState(state: BoundedMessageQueue) {
    // Suspends until promoteNext returns; its exceptions reach the calling coroutine.
    state.promoteNext()
}
