package unnamed

import kotlin.coroutines.Continuation

class IntKeyedCoroutine(
    private val owner: JoinGuildLoader,
) : suspend (Int) -> Any? {
    /** The form FlowProducerLambda builds it in (a completion, which is not used). */
    constructor(owner: JoinGuildLoader, completion: Continuation<*>?) : this(owner)

    /**
     * The repository is cast to SearchRepositoryImpl, so any other implementation throws
     * ClassCastException.
     */
    override suspend fun invoke(id: Int): Any? =
        (owner.repository as SearchRepositoryImpl).getJoinGuilds(JoinGuildQuery(2, id, 10))
}
