/*
 * Decodes a JSON message into a DecodedHolder of BettingResponse with the holder's Json instance,
 * which throws on malformed input.
 */
package unnamed

import kotlinx.serialization.json.Json

private class JsonDecodeContinuation2(
    private val holder: JsonHolder,
    private val message: String,
) {
    suspend operator fun invoke(): DecodedHolder<BettingResponse> =
        holder.json.decodeFromString<DecodedHolder<BettingResponse>>(message)
}
