package unnamed

/**
 * The guild lists of [ItemRepository] (its pagers' loaders: [ResumeInvokeContinuation],
 * [IntKeyedCoroutine], [SuspendInvokeContinuation]) as they name them: a page of any guild list.
 */
typealias NetworkResponse<T> = ApiResponse<out T>
typealias GetListResponse = PagedResp<*>

/** The request of one page of the guilds of a type, as [IntKeyedCoroutine] builds it (type, page, page size). */
typealias JoinGuildQuery = GetListRequest

/** [ItemRepository] as [IntKeyedCoroutine] holds it. */
typealias JoinGuildLoader = ItemRepository

/** The agent API that [ItemRepository] reads. */
val ItemRepository.repository: ApiService get() = remote

/** One page of the guilds of [GetListRequest.type] (agent/get_agent_list). */
suspend fun ItemRepository.getJoinGuilds(request: GetListRequest): NetworkResponse<GetListResponse> =
    remote.getJoinGuilds(request)

/** One page of the guild's streamers matching [GuildQueryRequest.keywords]. */
suspend fun ItemRepository.getGuildStreamers(request: GuildQueryRequest): NetworkResponse<GetListResponse> =
    remote.getGuildStreamers(request)
