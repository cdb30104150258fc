package unnamed

/**
 * Fetches one 20-item page of rejected requests; apiService must be GuildApiServiceImpl.
 */
private suspend fun guildRejectedCoroutine(
    guildId: Int,
    holder: GuildServiceHolder,
    page: Int
) = (holder.apiService as GuildApiServiceImpl).getGuildRequests(
    payload = GetApplicationListRequest(
        guildId = guildId,
        approvalStatus = RejectionStatus.REJECTED.v,
        page = page,
        pageSize = 20,
    )
)
