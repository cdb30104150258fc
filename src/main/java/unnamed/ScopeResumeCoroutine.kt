package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopeResumeCoroutine(private val owner: MessageHomeViewModel) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The call only resets the session held by the owner's chat repository.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        owner.configRepository.resetSession()
    }

}
