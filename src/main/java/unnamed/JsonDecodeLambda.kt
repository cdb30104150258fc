/*
 * Coroutine body that parses a JSON message string with the holder's Json instance into an
 * ApiResponse whose payload type is ApiNothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class JsonDecodeLambda(
    private val holder: JsonHolder,
    private val message: String,
) : suspend (CoroutineScope) -> ApiResponse<ApiNothing> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<ApiNothing> =
        with(scope) {
            holder.json.decodeFromString(
                ApiResponse.serializer(ApiNothing.serializer()),
                message,
            )
        }
}
