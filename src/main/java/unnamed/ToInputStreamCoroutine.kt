package unnamed

/**
 * Suspends on awaitBytes with a count of 1 and returns its result unchanged, untyped.
 */
suspend fun ByteSource.toInputStreamCoroutine(): Any? {
    return awaitBytes(1)
}
