/*
 * Starts a sync for the current account as one async job in the given scope and suspends until it
 * ends; a failure is rethrown from awaitAll.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParallelLoadLambda(
    private val anchor: AnchorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listOf(
            scope.async {
                anchor.services.syncService.sync(anchor.session.accountStore.current().id)
            }
        ).awaitAll()
    }
}
