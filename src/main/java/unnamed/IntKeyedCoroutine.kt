package unnamed

class IntKeyedCoroutine(
    private val owner: JoinGuildLoader,
) : suspend (Int) -> Any? {
    /**
     * The repository is cast to SearchRepositoryImpl, so any other implementation throws
     * ClassCastException.
     */
    override suspend fun invoke(id: Int): Any? =
        (owner.repository as SearchRepositoryImpl).getJoinGuilds(JoinGuildQuery(2, id, 10))
}
