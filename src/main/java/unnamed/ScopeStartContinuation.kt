package unnamed

/**
 * Runs the view model's wish submission as one suspending step.
 */
private suspend fun WishGiftViewModel.scopeStartContinuation() {
  submitWish()
}
