package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    private val owner: Refreshable
) {
    /**
     * Calls owner.refresh in the launching coroutine. Exceptions from it reach that coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.refresh()
    }
}
