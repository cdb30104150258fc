/*
 * Calls refresh on the given refresher once, with no waiting of its own.
 */
package unnamed

suspend fun delayedAction(refresher: CardRefresher) {
    refresher.refresh()
}
