package unnamed

/**
 * Sends the refresh event to the view model, each time the mine tab enters composition.
 */
fun EmitEventCoroutine(
    viewModel: ProfileViewModel2,
) {
    viewModel.handleEvent(RefreshProfile)
}
