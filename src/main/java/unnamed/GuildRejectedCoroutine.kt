package unnamed

/**
 * Fetches one 20-item page of rejected requests; apiService must be GuildApiServiceImpl.
 */
private suspend fun guildRejectedCoroutine(
    guildId: Int,
    holder: GuildServiceHolder,
    page: Int
) = (holder.apiService as GuildApiServiceImpl).getGuildRequests(
    GetApplicationListRequest(
        guildId,
        RejectionStatus.REJECTED.v,
        page,
        20,
    )
)

/** The rejected list's page fetch of guild [guildId], as ApplicantsRejectedFlow hands it to its mediator. */
class GuildRejectedCoroutine(private val guildId: Int, private val holder: GuildServiceHolder) :
    suspend (Int) -> ApiResponse<ListType<GuildRequestItemType>> {
    override suspend fun invoke(page: Int) = guildRejectedCoroutine(guildId, holder, page)
}
