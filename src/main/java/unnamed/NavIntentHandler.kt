package unnamed

/**
 * Passed to JsBridge as its nav-intent callback, bound to this view model: each intent of the page goes to the
 * view model's [IntentHandler].
 */
class NavIntentHandler(private val viewModel: ImageShareViewModel) : (LiveRoomKey) -> Unit {
    override fun invoke(intent: LiveRoomKey) {
        viewModel.launchTask { IntentHandler(viewModel).handle(intent) }
    }
}
