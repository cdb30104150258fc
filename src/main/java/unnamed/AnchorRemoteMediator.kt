package unnamed

import atom.core.database.UserDatabase

/**
 * The anchor's blacklist (live/get_live_black_list) paged into t_management: the muted list's mediator
 * under its own key, each user stored as a BLACK_LIST row for the list loader to read back.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun AnchorRemoteMediator(database: UserDatabase, anchorId: String, remoteLoader: suspend (Int) -> Any) =
    UserRemoteMediator("management_blacklist", anchorId, database, UserRestrictionType.BLACK_LIST.value) { page ->
        val res = remoteLoader(page) as ApiResponse<PagedResp<BasicUser>>
        ApiResponse(res.code, res.msg, res.alert, res.data?.let { PagedResp(it.list.map(BasicUser::toEntity), it.page, it.total, it.pageCount) })
    }
