/*
 * Suspends on the animation sync scope's animate call and returns its result.
 */
package unnamed

suspend fun AnimSyncScope.suspendBlockCoroutine() = animate()
