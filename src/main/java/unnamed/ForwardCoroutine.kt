package unnamed

// Runs the owner's suspending load step from a coroutine.
suspend fun forward(chatViewModelImplRef: ListViewModel3) {
    // Suspends until loadItems returns; its exceptions reach the calling coroutine.
    chatViewModelImplRef.loadItems()
}
