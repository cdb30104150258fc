/*
 * Decodes a JSON message into DecodedHolder<ChatPayload> using the holder's Json instance.
 */
package unnamed

suspend fun decodeFromString(jsonHolder: JsonHolder, message: String): DecodedHolder<ChatPayload> {
    return jsonHolder.json.decodeFromString(
        deserializer = DecodedHolder.serializer(ChatPayload.serializer()),
        string = message
    )
}
