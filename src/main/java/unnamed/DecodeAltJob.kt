/*
 * Decodes the held message as JSON into AltHolder<AltItem> using the holder's Json settings; the
 * scope argument is ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DecodeAltJob(private val jsonHolder: JsonHolder, private val message: String) : suspend (CoroutineScope) -> AltHolder<AltItem> {
    override suspend fun invoke(scope: CoroutineScope): AltHolder<AltItem> {
        val json = jsonHolder.json
        json.serializersModule
        return json.decodeFromString(AltHolder.serializer(AltItem.serializer()), message)
    }
}
