/*
 * Suspends while the manager reports the open log; returns nothing.
 */
package unnamed

suspend fun loadSecondSuspend(manager: RewardEventManager) {
    manager.reportOpenLog()
}
