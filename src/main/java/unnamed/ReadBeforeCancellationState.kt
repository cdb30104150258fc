package unnamed

/** The account-cancellation notice page: [text] is the notice the user reads before cancelling. */
data class ReadBeforeCancellationState(val text: String = "")
