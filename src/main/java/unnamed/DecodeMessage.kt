/*
 * Parses a JSON string into a SimpleEnvelope of MessageData, using the holder's serializers
 * module.
 */
package unnamed

import kotlinx.serialization.serializer

private suspend inline fun JsonHolder.decodeMessage(message: String): SimpleEnvelope<MessageData> {
    return json.decodeFromString<SimpleEnvelope<MessageData>>(json.serializersModule.serializer<SimpleEnvelope<MessageData>>(), message)
}
