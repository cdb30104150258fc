/*
 * Parses a JSON message into a SimpleEnvelope of Payload with the holder's Json configuration.
 */
package unnamed

suspend fun decodeJsonCoroutine3(
    holder: JsonHolder,
    message: String,
): SimpleEnvelope<Payload> {
    return holder.json.decodeFromString(
        SimpleEnvelope.serializer(Payload.serializer()),
        message,
    )
}
