/*
 * Suspending callable that parses message as JSON into an AnonymousScoreUpdate, using the json
 * instance held by jsonHolder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class JsonDecodeLambda3(
    val jsonHolder: JsonHolder,
    val message: String
) : suspend (CoroutineScope) -> AnonymousScoreUpdate {
    override suspend fun invoke(scope: CoroutineScope): AnonymousScoreUpdate {
        return jsonHolder.json.decodeFromString(
            deserializer = AnonymousScoreUpdateSerializer,
            string = message
        )
    }
}
