package unnamed

/** Hands a handler's follow-up action (a bag gift sent) to its view model. */
class SecondaryActionProvider(private val viewModel: BaseViewModel) : (Action) -> Unit {
    override fun invoke(action: Action) = viewModel.handleAction(action)
}
