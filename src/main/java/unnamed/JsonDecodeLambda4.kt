/*
 * Decodes the JSON message into a TextEnvelope with the holder's Json configuration.
 */
package unnamed

class JsonDecodeLambda4(
    private val holder: JsonHolder,
    private val message: String) {

        operator fun invoke(): TextEnvelope =
            holder.json.decodeFromString(TextEnvelope.Companion.serializer(),message)
    }
