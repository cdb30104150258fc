/*
 * Callable that loads one page of guild streamers from the repository for a given page number.
 */
package unnamed

class SuspendInvokeContinuation(
    private val requester: ItemRepository,
) {
    suspend operator fun invoke(page: Int): NetworkResponse<GetListResponse> {
        return requester.getGuildStreamers(GuildQueryRequest("", page))
    }
}
