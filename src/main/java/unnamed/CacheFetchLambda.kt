/*
 * Suspending lambda that loads outer's cached paging data under cacheKey.
 */
package unnamed

class CacheFetchLambda(
    private val outer: PagingMediator<*>,
) : suspend () -> PagingSourceCache? {
    override suspend fun invoke(): PagingSourceCache? {
        return outer.castMessages.load(outer.cacheKey)
    }
}
