/*
 * Suspending extension that runs the receiver's loadGuests on the caller's coroutine.
 */
package unnamed

internal suspend fun GuestFetcher.GuestFetchCoroutine() {
    loadGuests()
}
