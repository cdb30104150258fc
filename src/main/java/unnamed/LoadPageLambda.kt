/*
 * Loads one page of the live list through the repository's API, for use as a suspending page
 * loader.
 */
package unnamed

class LoadPageLambda(
    private val repository: LiveListRepository
) : suspend (Int) -> Any? {

    /**
     * Only the page number varies; the other request fields are fixed, so every page asks for 10
     * items.
     */
    override suspend fun invoke(page: Int): Any? {
        val request = PageRequest(page, 10, 1000, 0)
        return (repository.api as LiveApiImpl).fetchPage(request)
    }
}
