package unnamed

import kotlinx.serialization.decodeFromString

// Decodes [message] with the holder's Json instance into a DecodedHolder<MatchInfo>.
suspend fun JsonHolder.decodeJson(message: String): DecodedHolder<MatchInfo> {
    // Throws SerializationException when the message is not valid JSON for this type.
    return json.decodeFromString<DecodedHolder<MatchInfo>>(message)
}
