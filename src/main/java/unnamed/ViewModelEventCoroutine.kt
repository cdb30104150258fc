/*
 * Sends RefreshEvent to the reward view model's event handler from a coroutine.
 */
package unnamed

suspend fun viewModelEventCoroutine(viewModel: RewardViewModel) {
    viewModel.onEvent(RefreshEvent)
}
