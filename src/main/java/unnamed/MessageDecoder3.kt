/*
 * Parses the message as JSON into a DecodedHolder of MatchInfo, and parse errors propagate to the
 * caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class MessageDecoder3(
    private val holder: JsonHolder,
    private val message: String
) {
    suspend operator fun invoke(scope: CoroutineScope): DecodedHolder<MatchInfo> {
        return holder.json.decodeFromString(DecodedHolder.serializer(MatchInfo.serializer()), message)
    }
}
