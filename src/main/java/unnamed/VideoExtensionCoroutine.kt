package unnamed

// Runs the extension's suspending refresh step from a coroutine.
suspend fun refreshVideoExtension(videoExtension: ChatRepository2) {
    // Suspends until refresh returns; a failure propagates to the calling coroutine.
    videoExtension.viewModel.refresh()
}
