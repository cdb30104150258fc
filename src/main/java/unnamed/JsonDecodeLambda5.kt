/*
 * Suspending function that decodes the stored payload into a DecodedHolder of MatchInfo with the
 * holder's Json instance; malformed input throws from decodeFromString.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class JsonDecodeLambda5(
    private val holder: JsonHolder,
    private val payload: String
) : suspend (CoroutineScope) -> DecodedHolder<MatchInfo> {
    override suspend fun invoke(scope: CoroutineScope): DecodedHolder<MatchInfo> {
        val parser = holder.json
        return parser.decodeFromString(
            deserializer = DecodedHolder.serializer(MatchInfo.serializer()),
            string = payload
        )
    }
}
