/*
 * Decodes a raw JSON string into DecodedHolder<StatusPayload> with the JsonHolder's Json instance,
 * packaged as a suspend function that takes a CoroutineScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Decodes a co-stream event (StreamEventHandler) in the scope it runs in. */
class DecodeStatusMessageCoroutine(private val holder: JsonHolder, private val rawMessage: String) :
    suspend (CoroutineScope) -> DecodedHolder<StatusPayload> {
    override suspend fun invoke(scope: CoroutineScope): DecodedHolder<StatusPayload> = holder.decodeStatusMessage(rawMessage)
}

private fun JsonHolder.decodeStatusMessage(rawMessage: String): DecodedHolder<StatusPayload> {
    val json = this.json
    // decodeFromString throws if rawMessage does not fit the expected shape, and nothing here
    // catches it.
    return json.decodeFromString<DecodedHolder<StatusPayload>>(rawMessage)
}
