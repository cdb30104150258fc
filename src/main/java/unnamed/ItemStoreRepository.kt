package unnamed

import atom.core.database.PlatformDatabase
import javax.inject.Inject

/**
 * Requests go through api, and only successful thread fetches are written to database.
 */
class ItemStoreRepository @Inject constructor(
    val api: ApiService2,
    config: ApiConfig2,
    val database: PlatformDatabase
) : BaseRepository(api, config, database) {

    /**
     * Returns failures as Result. A failing database save escapes as an exception instead. Java (SuspendInvokeContinuation2) resumes it as load.
     */
    @JvmName("load")
    suspend fun fetchThread(id: Int): Result<Entity> {
        var result: Result<Entity> = runCatching {
            val response = api.fetchThread(ActionRequest(id))
            // Code 1001 is treated as an expired session and reported to SessionManager before
            // failing.
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.msg)
                throw ApiErrorException(response.msg)
            }
            if (!response.isSuccess()) {
                // showType 2 selects an alert; any other value shows a toast.
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ServerException(response.code, response.msg, displayType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Log under the "API" tag, then surface the mapped application exception as the failure
            result = runCatching {
                AppLog.tag("API")
                AppLog.error(error)
                throw toAppException(error)
            }
        }
        if (result.isFailure) {
            return result
        }
        val entity = result.getOrThrow()
        // Save only after success is confirmed, so failed fetches never touch the store.
        database.entityDao().save(EntityMapper.toRecord(entity, 0))
        return result
    }

    /** The post that [load] fetched last, which [submit] comments on. */
    private var loadedId = 0

    /** Fetches the post [id] into the cache, as fetchAndStore does, and keeps it as the post to comment on. */
    @JvmName("loadForComment")
    suspend fun load(id: Int): Result<Entity> {
        loadedId = id
        return fetchThread(id)
    }

    /** Comments [text] on the loaded post (comment_posts); fails with the server's message when it is refused. */
    suspend fun submit(text: String): Result<ApiNothing?> = runCatching {
        val response = api.submitRequest(SubmitRequest(loadedId, text))
        if (!response.isSuccess()) throw ApiException(response.code, response.msg)
        response.data
    }
}
