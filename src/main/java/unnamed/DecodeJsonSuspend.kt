/*
 * Decodes a JSON message into MessagePayload on the IO dispatcher and wraps the outcome in a
 * Result.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

/**
 * runCatching would also catch cancellation, so it is rethrown to keep coroutine cancellation
 * working.
 */
suspend fun JsonHolder.decodeJsonSuspend(message: String): Result<MessagePayload> = runCatching {
    withContext(Dispatchers.IO) {
        json.decodeFromString<MessagePayload>(message)
    }
}.onFailure { if (it is CancellationException) throw it }
