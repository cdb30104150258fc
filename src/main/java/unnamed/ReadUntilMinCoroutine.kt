/*
 * Reads from the source into the reader's buffer until it holds at least min bytes or input ends.
 * At the end it closes the source, completes the reader and marks the state EndOfInput.
 */
package unnamed

import java.io.EOFException
import java.io.IOException

class ReadUntilMinCoroutine(
    private val reader: ChannelReader,
    private val min: Int,
) {
    suspend fun invoke() {
        var read = 0L
        while (reader.buffer.size < min && read >= 0L) {
            read = -1L
            try {
                read = reader.source.read(reader.buffer, Long.MAX_VALUE)
            } catch (e: EOFException) {
                // End of input: `read` stays -1.
            } catch (e: IOException) {
                // A failure already recorded on the reader is thrown instead of this I/O error.
                throw reader.failure() ?: e
            }
        }
        if (read == -1L) {
            reader.source.close()
            reader.completion.complete()
            // A recorded failure is thrown after completion, so EndOfInput is then not set.
            val exception = reader.failure()
            if (exception != null) {
                throw exception
            }
            reader.state = EndOfInput
        }
    }
}
