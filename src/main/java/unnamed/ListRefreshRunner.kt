/*
 * Holds a refresher and an item list so refreshList can be run later as one suspend call.
 */
package unnamed

internal class ListRefreshRunner(
    private val refresher: ListRefresher,
    private val list: List<ChargeItem>,
) {
    suspend fun run() {
        refreshList(refresher, list)
    }
}
