/*
 * Reloads the user held in the view model's state flow. Members load with details and other users
 * load the basic data, both keyed by the id in the current state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FlowCollectAction(private val owner: UserInfoViewModel) : suspend (CoroutineScope) -> Unit {
    /** As UserInfoActionHandler builds it (the continuation is unused). */
    constructor(owner: UserInfoViewModel, continuation: Continuation<*>?) : this(owner)

    /**
     * Lets the object serve as a suspend block that takes a scope, which it ignores.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (owner.stateFlow.value.isMember) {
            owner.loadWithDetails(owner.stateFlow.value.id)
        } else {
            owner.loadBasic(owner.stateFlow.value.id)
        }
    }
}
