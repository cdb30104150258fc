/*
 * Decodes the JSON message string into a DecodedHolder<DragonUpdaterExtra> with the holder's Json
 * instance when run as a suspend lambda; decoding errors propagate to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class JsonDecodeLambda6(private val json: JsonHolder, private val message: String) :
    suspend (CoroutineScope) -> DecodedHolder<DragonUpdaterExtra> {
    override suspend fun invoke(coroutineScope: CoroutineScope): DecodedHolder<DragonUpdaterExtra> {
        val decodeFromString = json.json.decodeFromString(
            deserializer = DecodedHolder.serializer(DragonUpdaterExtra.serializer()),
            string = message
        )
        return decodeFromString
    }
}
