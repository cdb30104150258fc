package unnamed

class LoadPageLambda(
    private val repository: LiveListRepository
) : suspend (Int) -> Any? {

    /**
     * Every call sends the same PageRequest, and page does not enter it.
     */
    override suspend fun invoke(page: Int): Any? {
        val request = PageRequest(1, 10, 1000, 0)
        return (repository.api as LiveApiImpl).fetchPage(request)
    }
}
