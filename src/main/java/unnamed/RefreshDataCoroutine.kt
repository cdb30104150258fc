/*
 * Suspends while endLive runs on the view model and does nothing else.
 */
package unnamed

suspend fun LiveRoomViewModel.refreshData() {
    endLive()
}
