package unnamed

/**
 * Passed to JsBridge as its nav-intent callback, bound to this view model.
 */
class NavIntentHandler(private val viewModel: ImageShareViewModel) : (WebJsNavIntent) -> Unit {
    override fun invoke(intent: WebJsNavIntent) {
        viewModel.launchTask { }
    }
}
