package unnamed

/**
 * Sends ProfileEvent.Initial to the view model. Because this is private, only this file can call
 * it.
 */
private fun emitEventCoroutine(
    viewModel: ProfileViewModel,
) {
    viewModel.handleEvent(ProfileEvent.Initial)
}
