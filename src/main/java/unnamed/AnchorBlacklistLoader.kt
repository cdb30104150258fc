/*
 * Fetches one page of an anchor's blacklisted users: the invoked key becomes the request page,
 * with the blacklist type and anchor id fixed.
 */
package unnamed

class AnchorBlacklistLoader(
    private val anchorId: String,
    private val repository: MutedUserRepository,
) : suspend (Int) -> Any {
    override suspend operator fun invoke(currentKey: Int): Any {
        return repository.api.fetchBasicUsers(
            request = MutedUserRequest(
                page = currentKey,
                type = UserListType.BLACK_LIST.value,
                anchorId = anchorId,
            )
        )
    }
}
