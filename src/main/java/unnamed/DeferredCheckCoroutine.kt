/*
 * Suspending extension whose only step is running the owner's checks.
 */
package unnamed

internal suspend fun CheckOwner.deferredCheck() {
    runChecks()
}
