/*
 * Decodes the stored message string into a DecodedHolder of MatchInfo with the holder's Json
 * instance; the scope argument is ignored, and decoding errors propagate to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class JsonDecoder2(
    private val holder: JsonHolder,
    private val message: String,
) : suspend (CoroutineScope) -> DecodedHolder<MatchInfo> {
    override suspend fun invoke(scope: CoroutineScope): DecodedHolder<MatchInfo> {
        val json = holder.json
        json.serializersModule
        return json.decodeFromString(
            DecodedHolder.serializer(MatchInfo.serializer()),
            message
        )
    }
}
