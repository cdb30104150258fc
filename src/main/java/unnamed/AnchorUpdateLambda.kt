/*
 * Suspending function object that, given an id, fetches muted users of the banned restriction type
 * for the stored anchor id.
 */
package unnamed

class AnchorUpdateLambda(
    private val anchorId: String,
    private val accountService: AccountService
) : suspend (Int) -> Any? {
    override suspend operator fun invoke(id: Int): Any? {
        return accountService.api.fetchMutedUsers(
            MutedUserRequest(
                id,
                UserRestrictionType.BANNED.value,
                anchorId
            )
        )
    }
}
