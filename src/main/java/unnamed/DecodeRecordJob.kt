/*
 * Parses the held message text as JSON into DecodedHolder<GiftExtra> with the holder's Json
 * settings; the scope argument is ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DecodeRecordJob(private val jsonHolder: JsonHolder, private val message: String) : suspend (CoroutineScope) -> DecodedHolder<GiftExtra> {
    override suspend fun invoke(scope: CoroutineScope): DecodedHolder<GiftExtra> {
        val json = jsonHolder.json
        json.serializersModule
        return json.decodeFromString(DecodedHolder.serializer(GiftExtra.serializer()), message)
    }
}
