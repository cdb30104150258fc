package unnamed

import kotlinx.coroutines.coroutineScope

object SplashRepository {

    /**
     * Decodes [message] as an [ApiResponse], capturing any failure in the result.
     */
    suspend fun JsonHolder.decodeJson(message: String): Result<ApiResponse<ApiNothing>> =
        this.runCatching {
            // Malformed or mismatched JSON yields a failed Result rather than a thrown exception.
            coroutineScope {
                json.decodeFromString(ApiResponse.serializer(ApiNothing.serializer()), message)
            }
        }

}
