/*
 * Suspends while the manager loads its activity rule; returns nothing.
 */
package unnamed

suspend fun loadFirstSuspend(manager: RewardEventManager) {
    manager.loadActivityRule()
}
