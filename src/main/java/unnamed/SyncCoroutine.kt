/*
 * Suspending callable object that runs owner.refreshRates() when invoked.
 */
package unnamed

internal class SyncCoroutine(private val owner: ItemListViewModel4) {
    suspend operator fun invoke() {
        owner.refreshRates()
    }
}
