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

    // RefreshCoroutine.kt's object, joined here: one class stands under the name
    companion object {
        /**
         * Suspending extension that only forwards to the receiver's refresh.
         */
        suspend fun RefreshTarget.runRefresh() {
            refresh()
        }
    }
}
