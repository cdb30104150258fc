/*
 * Parses the message string as a SimpleEnvelope with an EnvelopeExtra payload, using the holder's
 * Json configuration; malformed input throws to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

class EnvelopeDecoder(
    private val holder: JsonHolder,
    private val message: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): SimpleEnvelope<EnvelopeExtra> {
        val json: Json = holder.json
        return json.decodeFromString(
            SimpleEnvelope.serializer(EnvelopeExtra.serializer()),
            message,
        )
    }
}
