package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    private val owner: Refreshable
) : suspend (CoroutineScope) -> Unit {
    /** The suspend block AnchorIntentHandlerRef launches for the radio anchor's RefreshAction. */
    constructor(owner: Refreshable, completion: Continuation<*>?) : this(owner)

    /**
     * Calls owner.refresh in the launching coroutine. Exceptions from it reach that coroutine.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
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
