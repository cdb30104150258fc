/*
 * Adapts three sources to java.io.InputStream, switching on kind in every method: a Ktor
 * ByteReadChannel (0), a ReadBuffer (1), or a RealSource that wraps an upstream source with its
 * own buffer (2). When the channel's buffer is empty, channel reads block the calling thread in
 * runBlocking until ToInputStreamCoroutine finishes. RealSource reads refill its buffer from the
 * upstream up to 8192 bytes at a time. A closed RealSource is reported through
 * ErrorReporter.fail("closed"). If that call returns, the method then returns 0.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import io.ktor.utils.io.ByteReadChannel

/**
 * [InputStream] view over a byte channel ([kind] 0), a buffer ([kind] 1)
 * or a buffered source ([kind] 2).
 */
class SourceInputStream(
    val source: Any,
    val kind: Byte,
) : InputStream() {

    private fun doNothing() {}

    @Throws(IOException::class)
    override fun available(): Int = when (kind.toInt()) {
        // The Long size is capped before narrowing. For example, a size of 3,000,000,000 reports
        // 2147483647.
        1 -> minOf((source as ReadBuffer).size, Int.MAX_VALUE.toLong()).toInt()
        2 -> {
            val input = source as RealSource
            if (!input.closed) {
                // Only bytes already buffered count; the upstream is not read.
                minOf(input.buffer.size, Int.MAX_VALUE.toLong()).toInt()
            } else {
                ErrorReporter.fail("closed")
                0
            }
        }
        else -> super.available()
    }

    override fun close() {
        when (kind.toInt()) {
            // For a channel, closing is handed to BackoffStrategy.acquire. A ReadBuffer has
            // nothing to release.
            0 -> BackoffStrategy.acquire(source as ByteReadChannel)
            1 -> {}
            else -> (source as RealSource).close()
        }
    }

    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int {
        var result = 0
        when (kind.toInt()) {
            0 -> {
                val channel = source as ByteReadChannel
                if (!channel.isClosed()) {
                    // Suspend until more bytes are available when the local buffer is empty.
                    if (channel.buffer().exhausted()) {
                        runBlocking(block = ToInputStreamCoroutine(channel, null))
                    }
                    // Reads at most byteCount bytes, capped by what ChannelSupport reports as
                    // readable. For example, 100 readable and byteCount 4096 allows up to 100.
                    val speculativeSize = minOf(ChannelSupport.availableForRead(channel), byteCount)
                    // The end is given as offset plus size, so bytes land from offset onward.
                    val read = channel.buffer().readInto(sink, offset, speculativeSize + offset)
                    // A negative count means nothing was read. Then 0 is returned while the
                    // channel is open, and -1 once it has closed.
                    if (read >= 0) {
                        return read
                    }
                    if (!channel.isClosed()) {
                        return result
                    }
                }
                return -1
            }
            1 -> return (source as ReadBuffer).read(sink, offset, byteCount)
            else -> {
                val input = source as RealSource
                val buffer = input.buffer
                if (!input.closed) {
                    // Rejects an offset or byteCount outside sink before anything is read.
                    RangeChecks.checkOffsetAndCount(sink.size.toLong(), offset.toLong(), byteCount.toLong())
                    // The upstream is read only when the buffer is empty. -1 from the upstream
                    // means end of stream and is passed on.
                    result = if (buffer.size == 0L && input.source.read(buffer, 8192L) == -1L) {
                        -1
                    } else {
                        buffer.read(sink, offset, byteCount)
                    }
                } else {
                    // If fail returns, result stays 0.
                    ErrorReporter.fail("closed")
                }
                return result
            }
        }
    }

    override fun toString(): String = when (kind.toInt()) {
        1 -> "$source.inputStream()"
        2 -> "${source.toString()}.inputStream()"
        else -> super.toString()
    }

    @Throws(IOException::class)
    override fun transferTo(out: OutputStream): Long {
        // Only the RealSource kind has a custom transfer. The others use InputStream's default
        // loop over read.
        if (kind.toInt() != 2) {
            return super.transferTo(out)
        }
        val input = source as RealSource
        val buffer = input.buffer
        var total = 0L
        if (!input.closed) {
            // Each pass drains the whole buffer to out, then refills from the upstream until it
            // returns -1.
            while (buffer.size != 0L || input.source.read(buffer, 8192L) != -1L) {
                var remaining = buffer.size
                total += remaining
                RangeChecks.checkOffsetAndCount(remaining, 0L, remaining)
                var segment = buffer.head
                // Write out whole segments and recycle the ones that were fully consumed.
                while (remaining > 0L) {
                    val current = segment!!
                    // Copies the smaller of what is left and the bytes between pos and limit. For
                    // example, remaining 10000 with a full 8192-byte segment writes 8192 first.
                    val toCopy = minOf(remaining, (current.limit - current.pos).toLong()).toInt()
                    out.write(current.data, current.pos, toCopy)
                    current.pos += toCopy
                    val pos = current.pos
                    // Buffer size shrinks with each write so it matches the bytes still held.
                    buffer.size = buffer.size - toCopy.toLong()
                    remaining -= toCopy.toLong()
                    // A fully consumed segment is unlinked with pop, and the next segment becomes
                    // head. The old one goes to SegmentRecycler.
                    if (pos == current.limit) {
                        val next = current.pop()
                        buffer.head = next
                        SegmentRecycler.recycle(current)
                        segment = next
                    }
                }
            }
            return total
        }
        // On a closed source, total is still 0 here.
        ErrorReporter.fail("closed")
        return total
    }

    override fun read(): Int {
        var result = -1
        when (kind.toInt()) {
            0 -> {
                val channel = source as ByteReadChannel
                if (!channel.isClosed()) {
                    if (channel.buffer().exhausted()) {
                        runBlocking(block = ToInputStreamCoroutine(channel, null))
                    }
                    // Closed is checked again after waiting. If the channel closed while blocked,
                    // -1 is returned instead of reading.
                    if (!channel.isClosed()) {
                        // Masks to 0–255 so a byte 0xFF reads as 255, not -1, which would look
                        // like end of stream.
                        result = channel.buffer().readByte().toInt() and 0xff
                    }
                }
            }
            1 -> {
                val buffer = source as ReadBuffer
                // An empty ReadBuffer gives -1 at once; it has no upstream to refill from.
                if (buffer.size > 0L) {
                    result = buffer.readByte().toInt() and 0xff
                }
            }
            else -> {
                val input = source as RealSource
                val buffer = input.buffer
                if (!input.closed) {
                    if (buffer.size != 0L || input.source.read(buffer, 8192L) != -1L) {
                        result = buffer.readByte().toInt() and 0xff
                    }
                } else {
                    ErrorReporter.fail("closed")
                    // A closed RealSource yields 0 here rather than -1, if fail returns.
                    result = 0
                }
            }
        }
        return result
    }
}
