/*
 * Suspending wrapper that lets coroutine code call FetchRepository's refresh.
 */
package unnamed

internal suspend fun FetchRepository.refreshCoroutine() {
    refresh()
}
