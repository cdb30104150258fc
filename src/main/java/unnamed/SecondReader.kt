package unnamed

/**
 * Shares buffer with firstReader, so the buffer must not change before both return.
 */
suspend fun secondReader(second: ByteChannel, buffer: ByteArray, read: Int) {
    d81.d(second, buffer, read)

}
