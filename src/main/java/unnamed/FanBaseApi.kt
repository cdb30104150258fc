package unnamed

import kotlinx.serialization.Serializable

// The fan-club ("fanBase") API that FanBaseApiClient implements and PageRepository calls, with its request bodies
// (CombosRequest has its own file).

interface FanBaseApi {
    suspend fun fetchJoinedFanBases(request: JoinedRequestType): ApiResponse<PagedResp<JoinedFanBase>>
    suspend fun fetchInfo(request: GetInfoRequest): ApiResponse<FanBaseInfo>
    suspend fun fetchMembers(request: MembersRequest): ApiResponse<PagedResp<FanBaseMember>>
    suspend fun fetchCombos(request: CombosRequest): ApiResponse<List<FanBaseCombo>>
    suspend fun postRecord(request: RecordRequest): ApiResponse<ApiNothing>
    suspend fun postCommand(request: CommandRequest): ApiResponse<ApiNothing>
    suspend fun postAction(request: ActionRequest4): ApiResponse<ApiNothing>

    /** A fan club is created by recording its name and introduction. */
    suspend fun createGroup(request: RecordRequest): ApiResponse<ApiNothing> = postRecord(request)
}

/** A page of the fan clubs the user joined. */
typealias JoinedRequestType = JoinedRequest
typealias JoinedFanBasesRequest = JoinedRequest

/** The fan club to create: its name and introduction. */
@Serializable
data class RecordRequest(val groupName: String, val intro: String)

/** The package at [index]. */
@Serializable
data class CommandRequest(val index: Int)

/** An action on a fan club: its type and what it carries. */
@Serializable
data class ActionRequest4(val actionType: String, val payload: String)

/** A page of the members of the fan club [fanId]. */
@Serializable
data class MembersRequest(val fanId: String, val page: Int)

@Serializable
class JoinedFanBase

/** A fan club's card ([ShopViewModel.loadDetail] hands each field to [FanInfoState]). */
@Serializable
data class FanBaseInfo(
    val displayName: String = "",
    val cost: String = "",
    val duration: Int = 0,
    val members: Int = 0,
    val vip: Int = 0,
    val location: String = "",
    val city: String = "",
    val state: Int = 0,
)

/** A member of a fan club: the [user], their [remark], when they joined ([createdAt], ms) and their [status] ([ShopViewModel]'s rows). */
@Serializable
data class FanBaseMember(val remark: String = "", val user: FanBaseUser = FanBaseUser(), val createdAt: Long = 0, val status: Int = 0)

/** Who a fan club's member is: avatar, nickname and gender code (1 male). */
@Serializable
data class FanBaseUser(val avatar: String = "", val nickname: String = "", val gender: Int = 0)

/** A page source over a paged call, the first page first. */
fun <T : Any> IndexPagingSource(pageLoader: suspend (Int) -> ApiResponse<PagedResp<T>>) = PageSource(pageLoader = pageLoader)

object L : LogFront()
