package unnamed

// Coroutine body that runs the holder's suspending update.
private suspend fun runState(state: StateHolder) {
    // Suspends until update returns; any exception it throws propagates to the caller.
    state.update()
}
