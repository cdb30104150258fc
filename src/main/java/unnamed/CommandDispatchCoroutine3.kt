/*
 * Refreshes cards from a map command's map; other commands fail the cast.
 */
package unnamed

private suspend fun commandDispatchCoroutine3(
    refresher: CardRefresher,
    cmd: Command
) {
    refresher.refresh((cmd as MapCommand).map)
}
