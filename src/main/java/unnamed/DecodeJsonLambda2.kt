/*
 * Decodes the stored message into a DecodedHolder<ApiNothing> using the Json instance held by
 * deserializer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString

class DecodeJsonLambda2(
    val deserializer: JsonHolder,
    val message: String
) {
    suspend operator fun invoke(scope: CoroutineScope): DecodedHolder<ApiNothing> {
        // If the message is malformed, kotlinx.serialization throws, and the exception reaches the
        // caller.
        return deserializer.json.decodeFromString<DecodedHolder<ApiNothing>>(message)
    }
}
