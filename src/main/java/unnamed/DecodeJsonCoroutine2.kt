/*
 * Parses message with the receiver's json into a DecodedHolder of BigBonusPayload; malformed JSON
 * throws.
 */
package unnamed

import kotlinx.serialization.decodeFromString

suspend inline fun JsonHolder.DecodeJsonCoroutine2(message: String): DecodedHolder<BigBonusPayload> {
    return json.decodeFromString(message)
}
