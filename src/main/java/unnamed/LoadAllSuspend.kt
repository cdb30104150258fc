/*
 * Runs the activity-rule load and open-log report concurrently in the given scope, suspending
 * until both finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun loadAllSuspend(manager: RewardEventManager, scope: CoroutineScope) {
    listOf(scope.async { loadFirstSuspend(manager) }, scope.async {
        loadSecondSuspend(
            manager
        )
    }).awaitAll()
}
