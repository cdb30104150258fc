package unnamed

/**
 * Only the first read bytes of buffer belong to this chunk.
 */
suspend fun firstReader(first: ByteChannel, buffer: ByteArray, read: Int) {
    d81.d(first, buffer, read)

}
