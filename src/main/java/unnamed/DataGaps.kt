package unnamed

import atom.core.model.rank.FamousRuleDto
import atom.core.model.rank.RankUserInfo
import kotlinx.coroutines.coroutineScope

// Names that the data and network files use for types the build holds under other names, and the
// small types that they alone use.

/** ApiFetcher's names for the rank API's answers (ApiServiceProvider). */
typealias FamousRuleData = FamousRuleDto
typealias RspRankList = RankUserInfo
typealias UserComponent = List<RankUserInfo>

/** The page of likes that ContentSuspendLambda asks for: item [id] of [ownerId], [page] of [pageSize] rows. */
data class LikesPageRequest(val ownerId: String, val id: Int, val page: Int, val pageSize: Int)

/** The likes call that a LikesRepository pages through. */
interface LikesApi {
    suspend fun fetchLikes(request: LikesPageRequest): Any?
}

/** The repository whose [api] ContentSuspendLambda's page loader calls. */
interface LikesRepository {
    val api: LikesApi
}

/** The bytes that TokenWebSocketClient.uploadBytesCoroutine sends. */
typealias BytePayload = okio.ByteString

/** The requests a socket client sends for an upload. */
object UploadRequests {
    /** [bytes] sent as one binary frame. */
    class ByteUploadRequest(val bytes: ByteArray)
}

/** Sends [request]'s bytes as the client's binary send does: only while connected, logged. */
suspend fun AbstractWebSocketClient.sendCoroutine(request: UploadRequests.ByteUploadRequest) =
    coroutineScope { BinarySendJob(this@sendCoroutine, request.bytes)(this) }
