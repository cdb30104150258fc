package unnamed

/**
 * Suspends on awaitResult in this scope and returns its value, which may be null.
 */
private suspend fun AnimSyncScope.pendingResultContinuation(): Any? {
  return awaitResult()
}
