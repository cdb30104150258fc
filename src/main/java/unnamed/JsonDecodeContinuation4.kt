/*
 * Parses the message text into a SimpleEnvelope of EventData2 with the shared Json instance.
 * Malformed input throws from decodeFromString.
 */
package unnamed

class JsonDecodeContinuation4(private val jsonHolder: JsonHolder, private val message: String) {
    suspend fun invoke(): SimpleEnvelope<EventData2> {
            val module = jsonHolder.json.serializersModule
            return jsonHolder.json.decodeFromString(
                SimpleEnvelope.serializer(EventData2.serializer()), message
            )
    }
}
