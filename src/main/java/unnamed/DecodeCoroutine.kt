/*
 * Decodes a message string into a SimpleEnvelope of MessagePayload using the holder's json.
 */
package unnamed

private suspend fun JsonHolder.decodeMessage(message: String): SimpleEnvelope<MessagePayload> =
  json.decodeFromString<SimpleEnvelope<MessagePayload>>(
    SimpleEnvelope.serializer(MessagePayload.serializer()),
    message,
  )
