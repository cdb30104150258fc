package unnamed

// Never retries.
private suspend fun retryPredicate(attempt: Int, error: Throwable): Boolean = false
