/*
 * Decodes message into a SimpleEnvelope of MessageBody with the holder's Json.
 */
package unnamed

class JsonDecodeSuspend(
    private val jsonHolder: JsonHolder,
    private val message: String
) {
    suspend operator fun invoke() = jsonHolder.json.decodeFromString(SimpleEnvelope.serializer(MessageBody.serializer()), message)
}
