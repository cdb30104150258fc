/*
 * Suspends until the holder's load returns; the scope argument is ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunSyncLambda(
    private val holder: ChatSessionHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.load()
    }
}
