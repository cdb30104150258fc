/*
 * Suspends until refreshList finishes, passing the handle and list through unchanged.
 */
package unnamed

suspend fun RefreshListCoroutine(m: DatabaseHandle2, list: List<StoredItem>) {
    refreshList(m, list)
}
