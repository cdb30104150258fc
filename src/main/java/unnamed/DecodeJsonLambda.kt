/*
 * Decodes one JSON message into DecodedHolder<BettingResponse> using the holder's Json; any
 * decoding error propagates to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DecodeJsonLambda(private val holder: JsonHolder, private val message: String) {
    suspend fun invoke(scope: CoroutineScope): DecodedHolder<BettingResponse> {
        return holder.json.decodeFromString(
            DecodedHolder.serializer(BettingResponse.serializer()),
            message
        )
    }
}
