/*
 * Decodes the stored message string into a DecodedPayload with the holder's Json instance when
 * invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class JsonDecodeCoroutine2(
    private val holder: JsonHolder,
    private val message: String,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): DecodedPayload {
        return holder.json.decodeFromString(DecodedPayload.serializer(), message)
    }
}
