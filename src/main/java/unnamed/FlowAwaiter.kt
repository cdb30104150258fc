/*
 * Suspends until the given scope's await() returns, then hands back that value.
 */
package unnamed

class FlowAwaiter : suspend (AnimSyncScope) -> Any? {
    override suspend fun invoke(scope: AnimSyncScope): Any? {
        return scope.await()
    }
}
